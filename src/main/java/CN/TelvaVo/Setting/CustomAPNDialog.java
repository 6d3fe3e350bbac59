/*
 * Edits the custom MMS APN: the proxy, port and MMSC fields are pre-filled from shared preferences
 * and, once valid, written back with custom_apn set to true before the activity closes. The find
 * button opens a web search for the network operator's MMS APN settings through
 * ApnUrlOpenListener, cancel goes to ApnCloseListener, and validation messages go to showMessage.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class CustomAPNDialog extends BaseActivity implements View.OnClickListener {
	private EditText proxyInput;
	private EditText portInput;
	private EditText mmscInput;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custom_apn_dialog);
		proxyInput = (EditText) findViewById(R.id.apn_proxy);
		portInput = (EditText) findViewById(R.id.apn_port);
		mmscInput = (EditText) findViewById(R.id.apn_mmsc);
		
		
        setTitle("Custom APN Setting");  	        
		Button addRuleButton = (Button) this.findViewById(R.id.add_rule_button);
		Button cancelButton = (Button) this.findViewById(R.id.add_rule_cancel_button);
		Button findapn = (Button) this.findViewById(R.id.findapn);
		SharedPreferences sp = this.getSharedPreferences("CN.TelvaVo_preferences", MODE_MULTI_PROCESS);
		String apn_mmsc = sp.getString("apn_mmsc", "");
		String apn_port = sp.getString("apn_port", "");	
		String apn_proxy = sp.getString("apn_proxy", "");
		proxyInput.setText(apn_proxy);
		portInput.setText(apn_port);
		mmscInput.setText(apn_mmsc);
		
		addRuleButton.setOnClickListener(this);
		cancelButton.setOnClickListener(new ApnCloseListener(this));
		TelephonyManager phoneMgr = (TelephonyManager)CustomAPNDialog.this.getSystemService(Context.TELEPHONY_SERVICE);
		 // The operator name is joined into the query as returned, between "q=" and
		 // "+MMS+APN+Setting".
		 final  String dialog_url="http://www.google.com/search?ie=UTF-8&q="+phoneMgr.getNetworkOperatorName()+"+MMS+APN+Setting";
		findapn.setOnClickListener(new ApnUrlOpenListener(this,dialog_url));
	}

	@Override
	public void onClick(View view) {

		String proxy = readText(R.id.apn_proxy);
		String port = readText(R.id.apn_port);
		String host = readText(R.id.apn_mmsc);
		
		// An MMSC URL is required; proxy and port may both stay empty.
		if (host.equals("") || host == null) {
			showMessage("APN MMS Center Url can't empty .");
		} else {
			// The port is checked only when a proxy is given: it must parse as an int above zero,
			// so "0", "-1" or "80a" keep the dialog open with a message. With no proxy, whatever
			// port text was typed is saved as it is.
			if(!proxy.equals("")){
				try{
					int port_int = Integer.parseInt(port);
					if(port_int<=0){
						showMessage("APN port should be greater than zero.");
						return;
					}
				}catch(NumberFormatException e){
					showMessage("APN port should be a numbers .");
					return;
				}			
			}
			// Written with MODE_MULTI_PROCESS, the same mode APNSettingDialog reads with; commit
			// writes synchronously before finish closes the dialog.
			SharedPreferences sp = this.getSharedPreferences("CN.TelvaVo_preferences", MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = sp.edit();// 获取编辑器
			editor.putString("apn_proxy", proxy);			
			editor.putString("apn_port", port);
			editor.putString("apn_mmsc", host);
			editor.putBoolean("custom_apn",true);
			editor.commit();
			this.finish();
		}
		
		
	}

	private String readText(int viewId) {
		EditText tv = (EditText) this.findViewById(viewId);
		String text = tv.getText().toString();
		return text;
	}

	@Override
	public final void showMessage(String content) {
		new AlertDialog.Builder(this).setTitle("Message").setMessage(content).setNegativeButton((String) getResources().getText(R.string.setting_password_button), new PasswordConfirmListener(this, content)).show();
	}
}
