/*
 * Robolectric tests for adding protected numbers, either typed by hand or ticked from the phone's
 * contacts with their call log and SMS. Phone is a fake ContentProvider registered under the
 * contacts, call_log and sms authorities, so the import reads fixed rows. Results are checked by
 * counting rows in the app's own tables with count(), and by the MmsApp list item and broadcast.
 * Screens are closed after each test through PasswordTest.closeScreens.
 */
package CN.TelvaVo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import CN.TelvaVo.Setting.AddRuleDialog;
import CN.TelvaVo.Setting.ContactsQuery2;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.MmsApp;
import CN.TelvaVo.messagesapp.ui.ConversationList;

import static CN.TelvaVo.PasswordTest.click;
import static CN.TelvaVo.PasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProtectedNumberTest extends AppTest {
	/**
	 * The cast throws unless the test application is an MmsApp.
	 */
	final MmsApp app = (MmsApp) RuntimeEnvironment.getApplication();

	@After
	public void resetScreens() {
		PasswordTest.closeScreens();
	}

	// The phone's contacts, call log and SMS: Ann has one call and one message.
	public static class Phone extends ContentProvider {
		public boolean onCreate() { return true; }
		/**
		 * One class serves all three authorities. Contacts always returns Ann and Bob, whatever
		 * the selection; call_log and sms return one row only when the first selection argument is
		 * "5550001", so those queries must pass arguments. Each row must have as many values as
		 * the caller's projection has columns, or MatrixCursor refuses it.
		 */
		public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
			MatrixCursor rows = new MatrixCursor(columns);
			if (uri.getAuthority().equals("com.android.contacts")) {
				rows.addRow(new Object[] { 1, "Ann", "555-0001" });
				rows.addRow(new Object[] { 2, "Bob", "(555) 0002" });
			} else if (args[0].equals("5550001")) {
				rows.addRow(uri.getAuthority().equals("call_log") ? new Object[] { 1, "5550001", 1, 30, 1000L }
						: new Object[] { 1, "5550001", 1, 1, 0, 2000L, "hi" });
			}
			return rows;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String where, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	/**
	 * The argument is everything after FROM, table plus an optional WHERE, and the count comes
	 * back as a String to match the "1" and "2" in the assertions.
	 */
	static String count(String sql) {
		Cursor cursor = DatabaseHelper.query("SELECT count(*) FROM " + sql);
		cursor.moveToFirst();
		String n = cursor.getString(0);
		cursor.close();
		return n;
	}

	@Test
	public void addNumberRefusesInvalidAndDuplicate() {
		AddRuleDialog screen = Robolectric.buildActivity(AddRuleDialog.class).setup().get();
		// Letters make the number invalid and the screen stays open with the alert.
		type(screen, R.id.phoneNum, "12ab");
		assertEquals("The phone number is not valid.", click(screen, R.id.add_rule_button));
		// The punctuation is stripped, so "(555) 123-4567" is stored as 5551234567.
		type(screen, R.id.phoneNum, "(555) 123-4567");
		type(screen, R.id.nickName, "Ann");
		// Ticking block_call adds a reject row for the whole day, 00:00 to 23:59.
		screen.findViewById(R.id.block_call).performClick();
		click(screen, R.id.add_rule_button);
		assertTrue(screen.isFinishing());
		assertEquals("1", count("number_list WHERE phone_number='5551234567' AND nick_name='Ann'"));
		assertEquals("1", count("reject_phone_list WHERE start='00:00' AND end='23:59'"));
		assertEquals("5551234567", app.getListItem().get(0).get("phoneNum"));
		// Saving a number sends the smsAgain broadcast as the first one in the test.
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("smsAgain", sent.getAction());

		AddRuleDialog again = Robolectric.buildActivity(AddRuleDialog.class).setup().get();
		// A different format of the same digits counts as a duplicate: nothing is added and the
		// screen stays open.
		type(again, R.id.phoneNum, "555-123-4567");
		assertEquals("The number already exists.", click(again, R.id.add_rule_button));
		assertFalse(again.isFinishing());
		assertEquals("1", count("number_list"));
		assertEquals(1, app.getListItem().size());
	}

	@Test
	public void importTickedContactsAcrossSearches() {
		for (String authority : new String[] { "com.android.contacts", "call_log", "sms" }) {
			Robolectric.buildContentProvider(Phone.class).create(authority);
		}
		ContactsQuery2 screen = Robolectric.buildActivity(ContactsQuery2.class).setup().get();
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		// Searching "bo" leaves only Bob, so position 0 ticks Bob; clearing the search shows both
		// again and position 0 is now Ann, so both end up ticked across the two searches.
		type(screen, R.id.edit, "bo");
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		type(screen, R.id.edit, "");
		list.performItemClick(null, 0, 0);
		// import_info copies call log and SMS rows as well, and only Ann has any in Phone.
		screen.findViewById(R.id.import_info).performClick();
		screen.findViewById(R.id.block_call).performClick();
		click(screen, R.id.add_rule_button);
		assertTrue(screen.isFinishing());
		assertEquals("2", count("number_list WHERE phone_number IN ('5550001','5550002')"));
		assertEquals("1", count("callLog_list WHERE phone_number='5550001' AND duration=30"));
		assertEquals("1", count("sms_list WHERE phone_number='5550001' AND body='hi'"));
		assertEquals("2", count("reject_phone_list"));
		ConversationList home = Robolectric.buildActivity(ConversationList.class).setup().get();
		assertEquals(2, ((ListView) home.findViewById(R.id.conversation_list)).getAdapter().getCount());

		// A second import of Ann, already protected, leaves number_list at two rows.
		screen = Robolectric.buildActivity(ContactsQuery2.class).setup().get();
		((ListView) screen.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
		click(screen, R.id.add_rule_button);
		assertEquals("2", count("number_list"));
	}

	@Test
	public void noContactsProviderShowsEmptyList() {
		// With no contacts provider registered, the screen shows an empty list.
		ContactsQuery2 screen = Robolectric.buildActivity(ContactsQuery2.class).setup().get();
		assertEquals(0, ((ListView) screen.findViewById(android.R.id.list)).getAdapter().getCount());
	}
}
