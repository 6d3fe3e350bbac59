/*
 * Robolectric tests for the home list behind the password: logging in, opening and removing
 * protected numbers, showing unread SMS, and the home menu. Numbers are put straight into
 * number_list with addNumber, logins go through enter(), and alert text is read with message().
 * Several tests use the home's Intent or ActivityController to rebuild or pause and resume it so
 * that it reloads from the database. After each test the static ConversationList.fa is cleared and
 * ActivityStack finishes every open screen.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import CN.TelvaVo.Setting.APasswordDialog;
import CN.TelvaVo.Setting.AddRuleDialog;
import CN.TelvaVo.Setting.InputPasswordDialog;
import CN.TelvaVo.Until.ActivityStack;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.ui.ConversationList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrivateHomeTest extends AppTest {

	@After
	public void resetScreens() {
		ConversationList.fa = null;
		ActivityStack.finishConversations();
		ActivityStack.finishAllActivities();
	}

	/**
	 * A row with only a number and a nickname; the home list shows rows in insertion order, so the
	 * first added is row 0.
	 */
	private static void addNumber(String number, String nick) {
		ContentValues row = new ContentValues();
		row.put("phone_number", number);
		row.put("nick_name", nick);
		DatabaseHelper.insert("number_list", row);
	}

	/**
	 * Returns the activity the click started, or null if it started none.
	 */
	private static Intent enter(InputPasswordDialog dialog, String password) {
		((EditText) dialog.findViewById(R.id.inputPassword)).setText(password);
		dialog.findViewById(R.id.inputPasswordButton).performClick();
		idle();
		return shadowOf(dialog).getNextStartedActivity();
	}

	/**
	 * Reads the message TextView of the latest alert; throws if no alert has been shown.
	 */
	private static String message() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void rightPasswordOpensHomeAndLongPressRemoves() {
		addNumber("5550001", "Ann");
		addNumber("5550002", "Bob");
		InputPasswordDialog dialog = Robolectric.buildActivity(InputPasswordDialog.class).setup().get();
		// In a fresh test "123" is the password, so it opens the home and the login screen
		// finishes.
		Intent home = enter(dialog, "123");
		assertEquals(ConversationList.class.getName(), home.getComponent().getClassName());
		assertTrue(dialog.isFinishing());

		// The home is built from the very Intent the login started.
		ConversationList list = Robolectric.buildActivity(ConversationList.class, home).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.conversation_list);
		assertEquals(2, rows.getCount());
		assertEquals("Bob", ((TextView) rows.getChildAt(1).findViewById(R.id.ItemTitle)).getText().toString());
		// Clicking Bob's row, position 1, starts MainActivity with his number and name as extras.
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		Intent space = shadowOf(list).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), space.getComponent().getClassName());
		assertEquals("5550002", space.getStringExtra("phoneNum"));
		assertEquals("Bob", space.getStringExtra("phoneName"));

		// A long press on Ann's title opens a list alert; item 0 deletes her from both the list
		// and number_list, leaving only Bob's number.
		rows.getChildAt(0).findViewById(R.id.ItemTitle).performLongClick();
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		idle();
		assertEquals(1, rows.getCount());
		Cursor cursor = DatabaseHelper.query("SELECT phone_number FROM number_list");
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals("5550002", cursor.getString(0));
		cursor.close();
	}

	/**
	 * Builds a fresh row view from the adapter instead of reading a laid-out child, so the text
	 * reflects the adapter's data right after a resume.
	 */
	private static String rowText(ListView rows, int row) {
		return ((TextView) rows.getAdapter().getView(row, null, rows).findViewById(R.id.ItemText)).getText().toString();
	}

	@Test
	public void incomingSmsIsUnreadOnTheHomeUntilTheSmsTabShowsIt() throws Exception {
		addNumber(SMSChatTest.NUM, "Ann");
		addNumber("5550002", "Bob");
		// The service has to be running before receive() so that the incoming SMS is handled.
		SMSServiceTest.startAppsService();
		ActivityController<ConversationList> home = Robolectric.buildActivity(ConversationList.class).setup();
		ListView rows = (ListView) home.get().findViewById(R.id.conversation_list);
		// The sender carries a "+1" prefix, yet it is matched to Ann's stored number without it.
		SMSServiceTest.receive("+1" + SMSChatTest.NUM, "Hi Ann");
		// Pause and resume make the home reload; without them the rows keep their earlier text.
		home.pause().resume();
		assertEquals("Unread: Hi Ann", rowText(rows, 0));
		assertEquals("No unread messages", rowText(rows, 1));
		// Opening Ann's chat marks her message read, so after the next resume her row drops the
		// "Unread: " prefix.
		SMSChatTest.open();
		home.pause().resume();
		assertEquals("Hi Ann", rowText(rows, 0));
	}

	@Test
	public void wrongOrEmptyPasswordIsToldAndStays() {
		DatabaseHelper.getPassword(RuntimeEnvironment.getApplication());
		// setAccount must report a changed row, after which "4711" is the password and "123" is
		// refused.
		assertTrue(DatabaseHelper.setAccount(RuntimeEnvironment.getApplication(), "4711") > 0);
		InputPasswordDialog dialog = Robolectric.buildActivity(InputPasswordDialog.class).setup().get();
		assertNull(enter(dialog, "123"));
		assertEquals(dialog.getString(R.string.input_password_wrong), message());
		assertNull(enter(dialog, ""));
		assertEquals(dialog.getString(R.string.input_password_empty), message());
		// Neither failed attempt finishes the screen, so the same dialog then accepts "4711".
		assertFalse(dialog.isFinishing());
		assertEquals(ConversationList.class.getName(), enter(dialog, "4711").getComponent().getClassName());

		// A new screen is built because the one before has already started the home.
		dialog = Robolectric.buildActivity(InputPasswordDialog.class).setup().get();
		dialog.findViewById(R.id.inputPasswordForgot).performClick();
		assertEquals(APasswordDialog.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeMenuRefreshAndFinish() {
		Activity list = Robolectric.buildActivity(ConversationList.class).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.conversation_list);
		assertEquals(0, rows.getCount());
		addNumber("5550003", "Cid");
		// The home already on screen updates its count to 1 without being rebuilt.
		ActivityStack.refreshConversations();
		assertEquals(1, rows.getCount());

		// Menu item 0 opens AddRuleDialog and item 1 opens SettingsActivity.
		assertTrue(shadowOf(list).clickMenuItem(0));
		assertEquals(AddRuleDialog.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertTrue(shadowOf(list).clickMenuItem(1));
		assertEquals(SettingsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		ActivityStack.finishTopActivities();
		assertTrue(list.isFinishing());
	}
}
