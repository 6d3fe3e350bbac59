/*
 * Drives the APN settings screen and the custom APN form under Robolectric, with the preference
 * file as the shared state. Tests seed custom_apn and the apn_* keys, open APNSettingDialog or
 * CustomAPNDialog, click views, and then read back the preferences and the started intents. A fake
 * operator, TestNet with code 00101, is set before each test so that it appears in the screen's
 * text, the search query and the check report. The MMS check runs off the main thread, so
 * runMmsCheck polls for its mail chooser and for the release of its network request.
 */
package CN.TelvaVo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import CN.TelvaVo.Setting.APNSettingDialog;
import CN.TelvaVo.Setting.CustomAPNDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApnSettingTest extends AppTest {
	/**
	 * The application object shared with the screens, so the preferences and system services read
	 * here are the ones the code under test uses.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	// the phone's MMS network, which comes up as soon as it is requested
	@Implements(ConnectivityManager.class)
	public static class MmsNetworkUp extends ShadowConnectivityManager {
		@Implementation
		protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
			// Reports the network as available at once, with a null Network; without this shadow
			// the same check ends in failure, as the test without it shows.
			callback.onAvailable(null);
		}
	}

	@Before
	public void operator() {
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// The screen prints the operator as name(code), so these two values appear as
		// "TestNet(00101)" in the assertions below.
		shadowOf(phone).setNetworkOperatorName("TestNet");
		shadowOf(phone).setNetworkOperator("00101");
	}

	private SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE on the same file the screens read and write.
		return app.getSharedPreferences("CN.TelvaVo_preferences", 0);
	}

	@Test
	public void apnScreenShowsTheCustomApnAndOpensTheForm() {
		// With custom_apn on and an MMSC stored, the info text shows the operator and that MMSC,
		// and the checkbox starts checked.
		prefs().edit().putBoolean("custom_apn", true).putString("apn_mmsc", "http://127.0.0.1:8514/mms")
				.putString("apn_proxy", "").putString("apn_port", "").commit();
		APNSettingDialog screen = Robolectric.buildActivity(APNSettingDialog.class).setup().get();
		String info = ((TextView) screen.findViewById(R.id.apn_info)).getText().toString();
		assertTrue(info, info.contains("TestNet(00101)") && info.contains("http://127.0.0.1:8514/mms"));
		CheckBox custom = (CheckBox) screen.findViewById(R.id.enable_custom);
		assertTrue(custom.isChecked());
		// While custom APN is on, the button opens the form; unticking the box stores false and
		// disables the button.
		screen.findViewById(R.id.custom_btn).performClick();
		assertEquals(CustomAPNDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		custom.performClick();
		assertFalse(prefs().getBoolean("custom_apn", true));
		assertFalse(screen.findViewById(R.id.custom_btn).isEnabled());
	}

	@Test
	public void noApnFoundSaysSo() {
		// Here custom_apn is on but no MMSC is stored, so the screen reports no APN found, unticks
		// the box and rewrites apn_proxy as an empty string.
		prefs().edit().putBoolean("custom_apn", true).putString("apn_proxy", "10.0.0.1").commit();
		APNSettingDialog screen = Robolectric.buildActivity(APNSettingDialog.class).setup().get();
		assertTrue(((TextView) screen.findViewById(R.id.apn_info)).getText().toString().startsWith("Can't found"));
		assertFalse(((CheckBox) screen.findViewById(R.id.enable_custom)).isChecked());
		assertEquals("", prefs().getString("apn_proxy", null));
	}

	@Test
	public void customApnChecksTheCenterAndThePortThenSaves() {
		CustomAPNDialog form = Robolectric.buildActivity(CustomAPNDialog.class).setup().get();
		// Saving an empty form raises an alert; its negative button closes only the alert and
		// leaves the form open.
		form.findViewById(R.id.add_rule_button).performClick();
		assertEquals("APN MMS Center Url can't empty .", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(form.isFinishing());
		type(form, R.id.apn_mmsc, "http://127.0.0.1:8514/mms");
		type(form, R.id.apn_proxy, "127.0.0.1");
		// "80a" is not a number, so saving stops at the port alert; custom_apn staying false shows
		// that nothing was stored.
		type(form, R.id.apn_port, "80a");
		form.findViewById(R.id.add_rule_button).performClick();
		assertEquals("APN port should be a numbers .", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(prefs().getBoolean("custom_apn", false));
		// With a numeric port, saving stores every field, turns custom_apn on and finishes the
		// form.
		type(form, R.id.apn_port, "8514");
		form.findViewById(R.id.add_rule_button).performClick();
		assertTrue(form.isFinishing());
		assertEquals("8514", prefs().getString("apn_port", null));
		assertEquals("http://127.0.0.1:8514/mms", prefs().getString("apn_mmsc", null));
		assertTrue(prefs().getBoolean("custom_apn", false));
		// The find button opens a web search that joins the operator name with "MMS APN Setting",
		// with spaces encoded as '+'.
		form.findViewById(R.id.findapn).performClick();
		Intent search = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		assertTrue(search.getDataString().contains("q=TestNet+MMS+APN+Setting"));
	}

	@Test
	@Config(shadows = MmsNetworkUp.class)
	public void mmsCheckMailsTheReport() throws Exception {
		// With the network shadow installed, the report ends with the success line.
		assertEquals("MMS Connection is success.", runMmsCheck());
	}

	@Test
	public void mmsCheckWithoutMmsNetworkReportsFail() throws Exception {
		// With the default shadow the requested network never comes up, so the report ends with
		// the fail line.
		assertEquals("MMS Connection is fail.", runMmsCheck());
	}

	private String runMmsCheck() throws Exception {
		APNSettingDialog screen = Robolectric.buildActivity(APNSettingDialog.class).setup().get();
		// The feedback button asks first, and only the positive answer starts the check, which
		// shows a progress dialog while it runs.
		screen.findViewById(R.id.btn_feedback).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog);
		Intent chooser = null;
		// Polls every 100 ms for up to 60 s, because the check runs off the main thread and its
		// result appears only as a started chooser.
		for (int i = 0; i < 600 && chooser == null; i++) {
			Thread.sleep(100);
			chooser = shadowOf(screen).getNextStartedActivity();
		}
		// Runs what the check queued on the main looper; after that, the progress dialog must be
		// gone.
		idle();
		assertFalse(progress.isShowing());
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("MMS Check Result", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		String report = mail.getStringExtra(Intent.EXTRA_TEXT);
		// the check's network request is released when it ends
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Allows up to 5 s (50 × 100 ms) for the network callback to be unregistered, since the
		// release can come after the chooser.
		for (int i = 0; i < 50 && !shadowOf(cm).getNetworkCallbacks().isEmpty(); i++) {
			Thread.sleep(100);
		}
		assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
		// The report opens with the operator line and, since this setup stores no APN, contains
		// "Can't get APN"; its last line is the connection result that the callers compare.
		assertTrue(report, report.startsWith(" Operator :TestNet(00101)\n") && report.contains("Can't get APN\n"));
		return report.substring(report.lastIndexOf('\n') + 1);
	}

	private static void type(CustomAPNDialog form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}
}
