/*
 * Asks the stored recovery question and, when the typed answer matches, shows the password
 * returned by DatabaseHelper.getPassword in an alert. Question and answer are read Base64-encoded
 * from the private "misc" preferences under misc_sms and misc_mms; if either decodes to empty, the
 * activity closes at once. Every result is shown through showMessage, whose button goes to
 * PasswordUnlockListener along with the shown text.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class APasswordDialog extends BaseActivity implements View.OnClickListener {
	private String question = null;
	private String answer = null;
	TextView questionView;
	EditText answerView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apassword_dialog);

		questionView = (TextView) this.findViewById(R.id.question);
		answerView = (EditText) this.findViewById(R.id.answer);		
		Button addRuleButton = (Button) this.findViewById(R.id.add_rule_button);
		Button cancelButton = (Button) this.findViewById(R.id.add_rule_cancel_button);
		SharedPreferences sp = this.getSharedPreferences("misc", MODE_PRIVATE);
		
		question = new String(org.apache.commons.codec.binary.Base64.decodeBase64(sp.getString("misc_sms", "").getBytes()));
		answer = new String(org.apache.commons.codec.binary.Base64.decodeBase64(sp.getString("misc_mms", "").getBytes()));
		
		// Both values must be non-empty; otherwise there is nothing to check against, so the
		// activity finishes.
		if(question.length() > 0 && answer.length() > 0){
			questionView.setText(question);
		}else{
			finish();
		}
		addRuleButton.setOnClickListener(this);
		cancelButton.setOnClickListener(new PasswordDialogCloseListener(this));
	}
	@Override
	public void onClick(View view) {
		EditText ev = (EditText) this.findViewById(R.id.answer);
		String Password = ev.getText().toString();
		// Three outcomes: empty input, an exact case-sensitive match with the decoded answer, or a
		// mismatch, each with its own string resource.
		if (Password.equals("")) {
			showMessage(view.getContext().getResources().getString(R.string.setting_unlock_emptya));
		} else if (Password.equals(answer)) {

			showMessage(view.getContext().getResources().getString(R.string.setting_unlock_show) + "  " + DatabaseHelper.getPassword(view.getContext()));
		} else {
			showMessage(view.getContext().getResources().getString(R.string.setting_unlock_equals));
		}
	}
	@Override
	public final void showMessage(String content) {
		// The single negative button passes the message text to PasswordUnlockListener so it can
		// react to what was shown.
		new AlertDialog.Builder(this).setTitle("Message").setMessage(content)				
				.setNegativeButton((String)getResources().getText(R.string.setting_password_button), new PasswordUnlockListener(this,content)).show();
	}
}
