/*
 * Password dialog whose save and cancel buttons hand this activity to SetPasswordSaveListener and
 * SetPasswordCloseListener. getEditTextString gives package code the text of any field in the
 * layout. Every message passed to showMessage opens an alert whose one button leads to
 * SetPasswordConfirmListener. The Back key finishes the activity.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class SetPasswordDialog extends BaseActivity {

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

	/**
	 * Back is handled on release as well as on press, and the event is still passed on to the
	 * superclass.
	 */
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
		setContentView(R.layout.setting_password_dialog);

		final Button changePasswordButton = (Button) findViewById(R.id.changePasswordButton);
		final Button changePasswordCancelButton = (Button) findViewById(R.id.changePasswordCancelButton);

		changePasswordButton.setOnClickListener(new SetPasswordSaveListener(
				this));
		changePasswordCancelButton
				.setOnClickListener(new SetPasswordCloseListener(this));
	}

	// text of the EditText with the given id
	String getEditTextString(int id) {
		// The id must name an EditText in setting_password_dialog. findViewById gives null for an
		// id that is not in the layout, and the call then fails.
		return ((EditText) findViewById(id)).getText().toString();
	}

	@Override
	public final void showMessage(String msg) {

		// This is final, so every message shows this dialog. Its one button, labeled from
		// setting_password_button, passes msg on to SetPasswordConfirmListener.
		new AlertDialog.Builder(this).setTitle("Message").setMessage(msg)
				.setNegativeButton(
						(String) (this.getResources()
								.getText(R.string.setting_password_button)),
						new SetPasswordConfirmListener(this, msg)).show();
	}
}
