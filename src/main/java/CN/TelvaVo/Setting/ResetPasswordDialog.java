/*
 * Changes the account password by sending the current and new password text to a reset server, and
 * records the account locally when the server answers "1". onCreate wires the submit and cancel
 * buttons to listener classes. changePassword does blocking network I/O and returns only a
 * boolean, and handler is a ResetPasswordHandler bound to this activity. showMessage is overridden
 * to show an alert whose button uses ResetPasswordDismissListener.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class ResetPasswordDialog extends BaseActivity {

	public Handler handler = new ResetPasswordHandler(this);

	/**
	 * Back finishes the activity on both key down and key up.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}
		return super.onKeyUp(keyCode, event);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reset_password_dialog);

		Button submit = (Button) findViewById(R.id.changePasswordButton);
		Button cancel = (Button) findViewById(R.id.changePasswordCancelButton);

		submit.setOnClickListener(new ResetPasswordClickListener(this));

		cancel.setOnClickListener(new ResetPasswordCancelListener(this));

	}

	/**
	 * The current and new passwords are joined with no separator, URL-encoded as UTF-8 into the
	 * single "reset" query parameter, and sent as a GET. Only a body equal to "1" counts as
	 * success, and any exception yields false.
	 */
	final boolean changePassword() {
		boolean result = false;
		try {
			String cp = readEditText(R.id.cPasswor);
			String np = readEditText(R.id.nPassword);
			// the reset server: host[:port], pref "reset_server" (default the vendor's address)
			String server = getSharedPreferences("CN.TelvaVo_preferences", MODE_PRIVATE).getString("reset_server", "203.0.113.10");
			URL url = new URL(
					"http://" + server + "/checkservice/retset_password.php?reset="
							+ URLEncoder.encode(cp + np, "UTF-8"));
			URLConnection connection = url.openConnection();
			// Only the connect timeout is set, at 30 s; reading the body has no timeout set.
			connection.setConnectTimeout(30000);
			connection.connect();
			InputStream is = connection.getInputStream();
			if (is != null) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[256];
				// Reads in 256-byte chunks until read returns -1.
				for (int n; (n = is.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				is.close();
				// The body is decoded with the platform default charset and compared exactly, so a
				// body such as "1\n" does not count as success.
				String r = body.toString();
				if (r.equals("1")) {
					DatabaseHelper.setAccount(this, "123");
					result = true;
				}
			} else {
				// Caught just below, so a null stream also yields false.
				throw new RuntimeException("stream is null.................");
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}


	/**
	 * Throws ClassCastException if the view id is not an EditText.
	 */
	private String readEditText(int viewId) {
		String text = ((EditText) findViewById(viewId)).getText()
				.toString();
		return text;
	}

	/**
	 * Shows an alert titled "Message" with a single negative button whose label comes from
	 * setting_password_button.
	 */
	@Override
	public final void showMessage(String message) {
		new AlertDialog.Builder(this).setTitle("Message").setMessage(message)
				.setNegativeButton(getResources().getText(R.string.setting_password_button) ,
						new ResetPasswordDismissListener(this)).show();

	}
}
