package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

// Sets the security question and answer that APasswordDialog asks to reveal a forgotten password.
// Both are kept Base64-encoded in prefs "misc": misc_sms = question, misc_mms = answer.
public class FPasswordDialog extends BaseActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fpassword_dialog);
		findViewById(R.id.add_rule_button).setOnClickListener(this);
		findViewById(R.id.add_rule_cancel_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onClick(View view) {
		String question = ((EditText) findViewById(R.id.question)).getText().toString();
		String answer = ((EditText) findViewById(R.id.answer)).getText().toString();
		if (question.equals("")) {
			showMessage(getString(R.string.setting_unlock_emptyq));
		} else if (answer.equals("")) {
			showMessage(getString(R.string.setting_unlock_emptya));
		} else {
			getSharedPreferences("misc", MODE_PRIVATE).edit()
					.putString("misc_sms", Base64.encodeToString(question.getBytes(), Base64.DEFAULT))
					.putString("misc_mms", Base64.encodeToString(answer.getBytes(), Base64.DEFAULT)).commit();
			Toast.makeText(this, R.string.setting_unlock_setup, Toast.LENGTH_LONG).show();
			finish();
		}
	}
}
