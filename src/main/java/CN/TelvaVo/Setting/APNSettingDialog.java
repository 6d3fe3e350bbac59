/*
 * Shows the MMS APN status screen: it restores the custom-APN checkbox from the shared preferences
 * file, enables the custom-APN button only while that box is ticked, and prints the operator plus
 * the APN values found by ApnFinder. The checkbox, custom button and feedback button pass their
 * work to separate listener classes that receive this activity. Preferences are opened with
 * MODE_MULTI_PROCESS, the same mode CustomAPNDialog uses when it writes the proxy, port and MMSC
 * values. The two flags change only through onMmsCheckFinished and onMmsConnected.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.ApnFinder;
import CN.TelvaVo.Until.ApnInfo;
import CN.TelvaVo.Until.BaseActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class APNSettingDialog extends BaseActivity{
	private CheckBox enableCustom;
	private TextView apnInfo;
	private Button btnFeedback;
	Button customBtn;
	boolean apnEdited = false;
	boolean apnSaved = false;
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Back finishes the activity, and the event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();			
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) { 

		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 消除标题
		setContentView(R.layout.apn_dialog);
		
		enableCustom = (CheckBox) this.findViewById(R.id.enable_custom);
		customBtn = (Button) this.findViewById(R.id.custom_btn);
		apnInfo = (TextView) this.findViewById(R.id.apn_info);
		btnFeedback = (Button) this.findViewById(R.id.btn_feedback);

		SharedPreferences sp = this.getSharedPreferences(
				"CN.TelvaVo_preferences", MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = this.getSharedPreferences(
				"CN.TelvaVo_preferences", MODE_MULTI_PROCESS).edit();
		boolean isChecked = sp.getBoolean("custom_apn", false);
		String apn_center = sp.getString("apn_mmsc", "");
		// The box shows ticked only when custom_apn is true and an MMSC URL is stored; a true flag
		// with an empty URL shows unticked, and the custom button follows that state.
		enableCustom.setChecked((isChecked && !apn_center.equals("")));
		enableCustom.setOnCheckedChangeListener(new ApnCheckedListener(this));
		customBtn.setEnabled(enableCustom.isChecked());
		// An empty MMSC means no usable custom APN, so proxy and port are blanked too, keeping the
		// three keys consistent.
		if(apn_center.equals("")){
			editor.putString("apn_proxy", "");			
			editor.putString("apn_port", "");
			editor.putString("apn_mmsc", "");		
			editor.commit();
		}
		customBtn.setOnClickListener(new OpenCustomApnListener(this));
		ApnInfo apninfo = new ApnFinder(this).find();
		// find() may return null when no MMS APN is located; the fallback text then asks the user
		// to set up a custom APN.
		if(apninfo!=null){
			String phoneinfo = "";
			TelephonyManager phoneMgr = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
			phoneinfo += " Operator :"+ phoneMgr.getNetworkOperatorName() +"("+phoneMgr.getNetworkOperator()+")\n";
			phoneinfo += " APN Center Url:\n "+ apninfo.mmscUrl +"\n APN Proxy:"+ apninfo.proxy+"\n APN Port:"+apninfo.port+"\n";
			apnInfo.setText(phoneinfo);			
		}else{
			apnInfo.setText("Can't found your phone MMS APN settings. You get MMS APN information from your operator then setup custom APN.");
		}
		btnFeedback.setOnClickListener(new ApnCheckListener(this));
	}

	// MmsCheckRunnable's wait for the MMS network ends
	void onMmsCheckFinished() {
		apnEdited = true;
	}

	// the MMS network came up
	void onMmsConnected() {
		apnSaved = true;
	}
	
}
