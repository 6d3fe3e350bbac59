/*
 * Tests the Call Logs tab: rows kept in the app's callLog_list table fill its list, a long press
 * deletes one, a tap offers a call back, and the more menu copies the rows into the phone's call
 * log and then clears them. open seeds three calls, two for the default contact number 5550001 and
 * one for another number, and starts the tab with ContactTabsTest.open's default extras.
 */
package CN.TelvaVo;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CallLog;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.HashMap;

import CN.TelvaVo.Until.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// The Call Logs tab of a contact's space, started the way MainActivity's tab starts it.
public class CallLogsTest extends AppTest {

	/**
	 * type is the call type the tab maps to an icon, with 3 shown as missed_call, and duration is
	 * in seconds, shown as hh:mm:ss.
	 */
	static void call(String number, int type, long duration, long date) {
		ContentValues values = new ContentValues();
		values.put("phone_number", number);
		values.put("type", type);
		values.put("duration", duration);
		values.put("date", date);
		DatabaseHelper.insert("callLog_list", values);
	}

	static CallLogs open() {
		call("5550001", 1, 3725, 1000);
		call("5550001", 3, 5, 2000);
		// This row belongs to another number, so it must never show in this tab and must survive
		// the clear.
		call("5550002", 2, 60, 3000);
		return ContactTabsTest.open(CallLogs.class, null);
	}

	static void choose(int item) {
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu).clickOnItem(item);
		idle();
	}

	@Test
	public void showsRowsDeletesAndCallsBack() {
		CallLogs logs = open();
		ListView list = (ListView) logs.findViewById(R.id.listCallLogs);
		// Only the contact's two calls show, newest date first: date 2000 with 5 seconds becomes
		// 00:00:05, and date 1000 with 3725 seconds becomes 01:02:05 (3600 + 120 + 5).
		assertEquals(2, list.getCount());
		HashMap<?, ?> newest = (HashMap<?, ?>) list.getItemAtPosition(0);
		assertEquals("00:00:05", newest.get("CallDuration"));
		assertEquals(R.drawable.missed_call, newest.get("CallTypeImage"));
		assertEquals("01:02:05", ((HashMap<?, ?>) list.getItemAtPosition(1)).get("CallDuration"));
		// Opening the tab leaves setting2 of the contact's setting_list row at "0".
		assertEquals("0", ContactTabsTest.row("SELECT setting2 FROM setting_list WHERE phone_number='5550001'")[0]);

		list.getChildAt(0).performLongClick();
		idle();
		// Item 0 of the long-press menu deletes the pressed row; the newest call goes, so the row
		// left is the one dated 1000.
		choose(0);
		assertEquals(1, list.getCount());
		assertEquals("1000", ContactTabsTest.row("SELECT date FROM callLog_list WHERE phone_number='5550001'")[0]);

		list.performItemClick(list.getChildAt(0), 0, 0);
		idle();
		// Item 1 of the tap menu places a call to the contact's number.
		choose(1);
		Intent call = shadowOf(logs).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550001", call.getDataString());
	}

	@Test
	public void moreRestoresToPhoneThenClears() {
		CallLogs logs = open();
		logs.findViewById(R.id.moreImage).performClick();
		PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.calllogsRestore));
		// Restoring inserts both of the contact's calls into the phone's call log, starting with
		// the number 5550001.
		assertEquals(2, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size());
		ContentValues restored = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getContentValues();
		assertEquals("5550001", restored.getAsString(CallLog.Calls.NUMBER));

		shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.calllogsClear));
		assertEquals(0, ((ListView) logs.findViewById(R.id.listCallLogs)).getCount());
		// Clearing empties the list and deletes only this contact's rows, so a query for them
		// returns null and the other number's row remains.
		assertEquals(null, ContactTabsTest.row("SELECT date FROM callLog_list WHERE phone_number='5550001'"));
		assertEquals("5550002", ContactTabsTest.row("SELECT phone_number FROM callLog_list")[0]);
	}
}
