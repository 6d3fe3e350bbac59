/*
 * Robolectric tests for the password screens: changing the password, logging in with it, revealing
 * it through a security question, resetting it against a local ResetPasswordServer, and hiding the
 * launcher icon. Each test builds the screens it needs, types into fields with type() and reads
 * the resulting alert with click(). Password state is read back through
 * DatabaseHelper.getPassword, and in a fresh test it starts as "123". Screens left open by one
 * test are finished after it by closeScreens(), which ProtectedNumberTest reuses.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import CN.TelvaVo.Setting.APasswordDialog;
import CN.TelvaVo.Setting.FPasswordDialog;
import CN.TelvaVo.Setting.HideIconSettingDialog;
import CN.TelvaVo.Setting.InputPasswordDialog;
import CN.TelvaVo.Setting.ResetPasswordDialog;
import CN.TelvaVo.Setting.SetPasswordDialog;
import CN.TelvaVo.Until.ActivityStack;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.ui.ConversationList;
import checkservice.ResetPasswordServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordTest extends AppTest {
	/**
	 * Application context shared by every test here for shared preferences and DatabaseHelper
	 * calls.
	 */
	final Context app = RuntimeEnvironment.getApplication();

	@After
	public void resetScreens() {
		closeScreens();
	}

	static void closeScreens() {
		ConversationList.fa = null;
		ActivityStack.finishConversations();
		ActivityStack.finishAllActivities();
	}

	/**
	 * The view must exist and be an EditText, or this throws.
	 */
	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * An id of 0 performs no click and only rereads the latest alert, which reset() uses to poll
	 * for a later message. The alert read is the latest one shown in the test, so a step that
	 * shows no new alert returns an earlier message again; null means none has been shown yet.
	 */
	static String click(Activity a, int id) {
		if (id != 0) {
			a.findViewById(id).performClick();
		}
		idle();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return alert == null ? null : shadowOf(alert).getMessage().toString();
	}

	static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	@Test
	public void changePassword() {
		// The steps share one screen, and each one retypes only some fields, so every other field
		// keeps the text from the step before.
		SetPasswordDialog screen = Robolectric.buildActivity(SetPasswordDialog.class).setup().get();
		// Wrong current password ("999" against "123") with a new password typed the same twice
		// gives info3.
		type(screen, R.id.cPasswor, "999");
		type(screen, R.id.nPassword, "4711");
		type(screen, R.id.dPassword, "4711");
		assertEquals(text(R.string.setting_password_info3), click(screen, R.id.changePasswordButton));
		// Right current password, but nPassword still holds "4711" from the step before and the
		// repeat is now "4712", so the two differ and info2 is shown.
		type(screen, R.id.cPasswor, "123");
		type(screen, R.id.dPassword, "4712");
		assertEquals(text(R.string.setting_password_info2), click(screen, R.id.changePasswordButton));
		// "0471" differs from the accepted "4711" only by its leading zero, and it is refused with
		// info4 while the stored password stays "123".
		type(screen, R.id.nPassword, "0471");
		type(screen, R.id.dPassword, "0471");
		assertEquals(text(R.string.setting_password_info4), click(screen, R.id.changePasswordButton));
		assertEquals("123", DatabaseHelper.getPassword(app));
		type(screen, R.id.nPassword, "4711");
		type(screen, R.id.dPassword, "4711");
		assertEquals(text(R.string.setting_password_info1), click(screen, R.id.changePasswordButton));
		assertEquals("4711", DatabaseHelper.getPassword(app));
		// The negative button of the success alert finishes the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(screen.isFinishing());
		InputPasswordDialog login = Robolectric.buildActivity(InputPasswordDialog.class).setup().get();
		type(login, R.id.inputPassword, "4711");
		click(login, R.id.inputPasswordButton);
		assertEquals(ConversationList.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * A new login screen is built on every call, so no state carries over between attempts; this
	 * returns false when no activity was started or the one started is not ConversationList.
	 */
	boolean login(String password) {
		InputPasswordDialog login = Robolectric.buildActivity(InputPasswordDialog.class).setup().get();
		type(login, R.id.inputPassword, password);
		click(login, R.id.inputPasswordButton);
		Intent next = shadowOf(login).getNextStartedActivity();
		return next != null && next.getComponent().getClassName().equals(ConversationList.class.getName());
	}

	@Test
	public void passwordOfAnOlderInstallKeepsLoggingIn() {
		// Kept in the preferences, before mpm_list had row 1.
		app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putString("PassWord", "4711").commit();
		// The second login checks that the password still works after the first login has run.
		assertTrue(login("4711"));
		assertTrue(login("4711"));
		// Kept as plain text in the password column, with no account.
		ContentValues row = new ContentValues();
		row.put("password", "999");
		row.put("account", "");
		DatabaseHelper.update("mpm_list", "_id=1", row);
		assertTrue(login("999"));
		assertTrue(login("999"));
	}

	@Test
	public void securityQuestionRevealsPassword() {
		// With no question saved yet, the unlock screen finishes as soon as it is set up.
		assertTrue(Robolectric.buildActivity(APasswordDialog.class).setup().get().isFinishing());
		FPasswordDialog setup = Robolectric.buildActivity(FPasswordDialog.class).setup().get();
		type(setup, R.id.answer, "Rex");
		assertEquals(text(R.string.setting_unlock_emptyq), click(setup, R.id.add_rule_button));
		type(setup, R.id.question, "First dog?");
		click(setup, R.id.add_rule_button);
		assertTrue(setup.isFinishing());

		APasswordDialog unlock = Robolectric.buildActivity(APasswordDialog.class).setup().get();
		assertEquals("First dog?", ((TextView) unlock.findViewById(R.id.question)).getText().toString());
		assertEquals(text(R.string.setting_unlock_emptya), click(unlock, R.id.add_rule_button));
		type(unlock, R.id.answer, "Max");
		assertEquals(text(R.string.setting_unlock_equals), click(unlock, R.id.add_rule_button));
		type(unlock, R.id.answer, "Rex");
		// The revealed password follows the string resource after two spaces, here the starting
		// "123".
		assertEquals(text(R.string.setting_unlock_show) + "  123", click(unlock, R.id.add_rule_button));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(unlock.isFinishing());
	}

	/**
	 * The first three characters of typed go into cPasswor and the rest into nPassword, so typed
	 * must be at least three characters long; "AB1 2" becomes "AB1" and " 2". The server's address
	 * is saved under reset_server before the screen is built.
	 */
	String reset(String serverCode, String typed) throws Exception {
		ResetPasswordServer server = new ResetPasswordServer(serverCode);
		try {
			app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putString("reset_server", server.address()).commit();
			DatabaseHelper.setAccount(app, "4711");
			ResetPasswordDialog screen = Robolectric.buildActivity(ResetPasswordDialog.class).setup().get();
			type(screen, R.id.cPasswor, typed.substring(0, 3));
			type(screen, R.id.nPassword, typed.substring(3));
			String message = click(screen, R.id.changePasswordButton);
			// While the alert text starts with "Please", the message is reread every 25 ms, for at
			// most 200 tries, about five seconds.
			for (int i = 0; i < 200 && message.startsWith("Please"); i++) {
				Thread.sleep(25);
				message = click(screen, 0);
			}
			// A ProgressDialog still showing once a result is in fails the test.
			for (Dialog shown : ShadowDialog.getShownDialogs()) {
				assertFalse(shown instanceof ProgressDialog && shown.isShowing());
			}
			return message + " " + DatabaseHelper.getPassword(app);
		} finally {
			// Stopped in finally so a failed assertion does not leave the server running.
			server.stop();
		}
	}

	@Test
	public void onlineResetAskedOfTheSetServer() throws Exception {
		// A matching code sets the password to "123"; a code that differs leaves the "4711"
		// present after setAccount.
		assertEquals("Retset Password to 123. 123", reset("AB1 2", "AB1 2"));
		assertEquals("Retset Password fail. 4711", reset("AB1 2", "AB1 3"));
	}

	@Test
	public void hideIconDisablesTheSkinsLauncher() {
		// skins is set to 1 before the screen is built; every click on hide_icon then flips the
		// TipsCalculator component, first to disabled and then back to enabled.
		app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putInt("skins", 1).commit();
		HideIconSettingDialog screen = Robolectric.buildActivity(HideIconSettingDialog.class).setup().get();
		ComponentName tips = new ComponentName("CN.TelvaVo", "CN.TelvaVo.TipsCalculator");
		PackageManager pm = app.getPackageManager();
		screen.findViewById(R.id.hide_icon).performClick();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(tips));
		screen.findViewById(R.id.hide_icon).performClick();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(tips));
	}
}
