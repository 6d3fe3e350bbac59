/*
 * Lets the user edit an SMS text, which the starting Intent can supply under the "sms" extra. The
 * done and cancel buttons get SmsDoneListener and SmsCancelListener with this activity. getSmsText
 * gives the field's current text. The Back key finishes the activity.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class SetSMSDialog extends BaseActivity {
	Intent intent;
	String sms;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent arg1) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		default:
			break;
		}
		return super.onKeyUp(keyCode, arg1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_sms_dialog);

		EditText smsText = (EditText) findViewById(R.id.sms);
		intent = getIntent();
		Bundle extras = getIntent().getExtras();
		// With no extras, or no "sms" string among them, the field keeps the text from the layout.
		if (extras != null) {
			sms = extras.getString("sms");
		}
		if (sms != null)
			smsText.setText(sms);

		final Button changePasswordButton = (Button) findViewById(R.id.changePasswordButton);
		final Button changePasswordCancelButton = (Button) findViewById(R.id.changePasswordCancelButton);

		changePasswordButton
				.setOnClickListener(new SmsDoneListener(this));
		changePasswordCancelButton.setOnClickListener(new SmsCancelListener(this));
	}

	// current text of the sms field
	String getSmsText() {
		// The view is read on each call, so edits made after onCreate are included.
		return ((EditText) findViewById(R.id.sms)).getText().toString();
	}
}
