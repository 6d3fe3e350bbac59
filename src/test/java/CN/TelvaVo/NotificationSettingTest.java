/*
 * Tests for the per-number and system notification settings screens and for the colour and icon
 * pickers. These store their values in notification_list2, which joins setting_list by
 * phone_number, and the system screen also writes to shared preferences. The helpers build an
 * activity from an intent of extras, click a list row with a real row view, and render a query's
 * first row as "count:col|col|" for short assertions. Opening a screen with a phone number creates
 * that number's rows with defaults. Without a number, the screen edits the system row and shows
 * two more list rows.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import CN.TelvaVo.Setting.ChoseColorDialog;
import CN.TelvaVo.Setting.IconChoseDialog;
import CN.TelvaVo.Setting.NotificationSettingDialog;
import CN.TelvaVo.Setting.VirtualSMSLib;
import CN.TelvaVo.Until.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationSettingTest extends AppTest {
	static final int LIST = R.id.notificationSettingList;
	/**
	 * Reads the title, vibrate and ring values that the number screen's rows edit, for number 555.
	 */
	static final String ROW = "SELECT title,vibrate,sound FROM notification_list2 WHERE phone_number='555'";

	static <T extends Activity> T open(Class<T> type, String phone) {
		return open(type, new Intent().putExtra("phoneNum", phone));
	}

	/**
	 * setClass keeps the given extras and targets the type, so tests can pass any intent of
	 * extras.
	 */
	static <T extends Activity> T open(Class<T> type, Intent extras) {
		return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
	}

	static void tap(Activity activity, int listId, int position) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
		// Clicks with a view the adapter built for that position, uses the position as id, then
		// idles.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	// the first row's columns, after the row count
	static String row(String sql) {
		// Gives the count and then each column of the first row followed by "|", with SQL null as
		// "null". An empty result gives "0:", since moveToFirst fails. For example, one row of Hi,
		// 2 and a ring URI gives "1:Hi|2|ring|".
		Cursor c = DatabaseHelper.query(sql);
		String s = c.getCount() + ":";
		for (int i = 0; c.moveToFirst() && i < c.getColumnCount(); i++) {
			s += c.getString(i) + "|";
		}
		c.close();
		return s;
	}

	static void back(Activity activity) {
		// Sends Back straight to onKeyDown, without key dispatch.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void numberRowsSaveTitleRingVibrateAndOpenPickers() {
		NotificationSettingDialog nsd = open(NotificationSettingDialog.class, "555");
		// Opening for 555 is expected to create one joined row with icon_info11, colour 0xFF0000FF
		// and setting1 2. The colour reads back as the negative decimal of that int literal.
		assertEquals("1:" + R.drawable.icon_info11 + "|" + 0xFF0000FF + "|2|",
				row("SELECT icon,color,setting1 FROM notification_list2 JOIN setting_list USING (phone_number)"));
		// A number screen has 7 rows; the system screen has 9.
		assertEquals(7, ((AdapterView<?>) nsd.findViewById(LIST)).getCount());

		tap(nsd, LIST, 0);
		AlertDialog text = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText input = (EditText) text.findViewById(R.id.notficationTitle_edit);
		assertEquals("Notification title", input.getText().toString());
		input.setText("Hi");
		text.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Row 3 toggles vibrate, which ends at 2 here. Row 2 opens the ring picker with request
		// code 26, and its result stores the picked URI.
		tap(nsd, LIST, 3);
		tap(nsd, LIST, 2);
		ShadowActivity.IntentForResult picker = shadowOf(nsd).getNextStartedActivityForResult();
		assertEquals(26, picker.requestCode);
		Uri ring = Uri.parse("content://media/internal/audio/media/7");
		shadowOf(nsd).receiveResult(picker.intent, Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, ring));
		assertEquals("1:Hi|2|" + ring + "|", row(ROW));

		tap(nsd, LIST, 4);
		// peek leaves the intent queued, so started() can still pop it for the class check.
		assertEquals("555", shadowOf(nsd).peekNextStartedActivity().getStringExtra("phoneNum"));
		assertEquals(IconChoseDialog.class.getName(), started(nsd));
		tap(nsd, LIST, 5);
		assertEquals(ChoseColorDialog.class.getName(), started(nsd));
	}

	@Test
	public void closedNotificationIgnoresRowsAndUnsetRingPreselectsDefault() {
		ContentValues values = new ContentValues();
		values.put("phone_number", "555");
		values.put("vibrate", 2);
		DatabaseHelper.insert("notification_list2", values);
		NotificationSettingDialog nsd = open(NotificationSettingDialog.class, "555");
		// With no sound stored, the picker is expected to preselect the default URI of type 2, the
		// notification type.
		tap(nsd, LIST, 2);
		assertEquals(RingtoneManager.getDefaultUri(2), shadowOf(nsd).getNextStartedActivityForResult().intent
				.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));

		// Row 6 turns the number's notification off: setting1 becomes 33, and title and vibrate
		// clicks change nothing and open no dialog. A second tap turns it back on, so vibrate
		// toggles to 1.
		tap(nsd, LIST, 6);
		tap(nsd, LIST, 3);
		tap(nsd, LIST, 0);
		assertEquals("1:33|", row("SELECT setting1 FROM setting_list"));
		assertEquals("1:null|2|null|", row(ROW));
		assertEquals(null, ShadowDialog.getLatestDialog());
		tap(nsd, LIST, 6);
		tap(nsd, LIST, 3);
		assertEquals("1:null|1|null|", row(ROW));
	}

	@Test
	public void systemActionClearAllAndBackToPrefs() {
		open(NotificationSettingDialog.class, "555");
		// Opening without phoneNum gives the system screen.
		NotificationSettingDialog nsd = open(NotificationSettingDialog.class, new Intent());
		assertEquals(9, ((AdapterView<?>) nsd.findViewById(LIST)).getCount());
		SharedPreferences prefs = nsd.getSharedPreferences("CN.TelvaVo_preferences", 0);
		// Row 7 stores NotificationAction true and broadcasts smsAgain.
		tap(nsd, LIST, 7);
		assertTrue(prefs.getBoolean("NotificationAction", false));
		assertEquals("smsAgain", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

		ContentValues values = new ContentValues();
		values.put("title", "T");
		DatabaseHelper.update("notification_list2", "phone_number='system'", values);
		// Row 8 removes the other numbers' rows, here 555's, and leaves only the system row, whose
		// title T is copied into the Title preference.
		tap(nsd, LIST, 8);
		assertEquals("T", prefs.getString("Title", null));
		assertEquals("1:system|T|", row("SELECT phone_number,title FROM notification_list2"));

		// with no system row, clearing writes a new row's defaults
		DatabaseHelper.delete("notification_list2", null);
		// With the table empty, row 8 writes a fresh row's defaults, which reach Icon and Color in
		// the preferences; Back then finishes the screen.
		tap(nsd, LIST, 8);
		back(nsd);
		assertEquals(R.drawable.icon_info11, prefs.getInt("Icon", 0));
		assertEquals(0xFF0000FF, prefs.getInt("Color", 0));
		assertTrue(nsd.isFinishing());
	}

	@Test
	public void systemScreenHasTheSideMenu() {
		// slideMenu true adds the side menu; menu row 1 is this screen and row 2 opens
		// VirtualSMSLib.
		NotificationSettingDialog nsd = open(NotificationSettingDialog.class, new Intent().putExtra("slideMenu", true));
		nsd.findViewById(R.id.settingIcon).performClick();
		assertTrue(nsd.slidingMenu.isMenuShowing());
		assertEquals("Notification settings", ((AdapterView<?>) nsd.findViewById(R.id.menuListView)).getItemAtPosition(1));
		tap(nsd, R.id.menuListView, 2);
		assertEquals(VirtualSMSLib.class.getName(), started(nsd));
	}

	@Test
	public void colourAndIconSaved() {
		ContentValues values = new ContentValues();
		values.put("phone_number", "555");
		// A stored 0xffff0000 is expected to select spinner position 1, and position 4 saves
		// 0xff00ff00.
		values.put("color", 0xffff0000);
		DatabaseHelper.insert("notification_list2", values);
		ChoseColorDialog colour = open(ChoseColorDialog.class, "555");
		Spinner spinner = (Spinner) colour.findViewById(R.id.spinner_Color);
		assertEquals(1, spinner.getSelectedItemPosition());
		spinner.setSelection(4);
		idle();
		colour.findViewById(R.id.changePasswordButton).performClick();
		IconChoseDialog icon = open(IconChoseDialog.class, "555");
		// Icon row 2 saves icon_info3; both pickers must finish after saving.
		tap(icon, R.id.choseIcon, 2);
		assertTrue(colour.isFinishing() && icon.isFinishing());
		assertEquals("1:" + 0xff00ff00 + "|" + R.drawable.icon_info3 + "|",
				row("SELECT color,icon FROM notification_list2"));
	}
}
