/*
 * On each resume, a screen repaints its action bar and status bar in the colour
 * ColorThemesActivity reports, so a theme picked elsewhere shows as soon as the user returns.
 * showMessage and showAlert give a one-button alert.
 */
package CN.TelvaVo.Until;

import CN.TelvaVo.messagesapp.ui.ColorThemesActivity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

// The base of the app's screens; each registers with ActivityStack, which finishes them all on exit.
public class BaseActivity extends FragmentActivity {
	// Labels of the picture and video sheets; item 0 takes, item 1 chooses.
	public static String takepicture = "Take picture";
	public static String choosepicture = "Choose picture";
	public static String takevideo = "Take video";
	public static String choosevideo = "Choose video";
	/**
	 * Request codes that come back in onActivityResult and tell the two audio results apart.
	 */
	public static final int AUDIO_ACTIVITY_REQUEST = 1;
	public static final int AUDIO_RECORD_ACTIVITY_REQUEST = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.addActivity(this);
	}

	// A screen with an action bar shows the theme colour on it and on the status bar, as the theme screen does.
	@Override
	protected void onResume() {
		super.onResume();
		// Screens without an action bar skip all tinting, including the status bar.
		if (getActionBar() != null) {
			int color = ColorThemesActivity.getColorThemes(this);
			getActionBar().setBackgroundDrawable(new ColorDrawable(color));
			SystemBarTintManager barTint = new SystemBarTintManager(this);
			barTint.setStatusBarTintEnabled(true);
			barTint.setStatusBarTintColor(color);
			// From Lollipop on, the window's own status-bar colour is set too, in addition to the
			// tint manager's colour.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				getWindow().setStatusBarColor(color);
			}
		}
	}

	public void showMessage(String message) {
		new AlertDialog.Builder(this).setTitle("Message").setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	// The same alert, as MMSCreate calls it.
	public void showAlert(String message) {
		showMessage(message);
	}
}
