/*
 * Tests the Customize and Phone tabs of a contact, along with the week and SMS pickers the Phone
 * tab opens for a result. On the Phone tab, row 0 switches the schedule, rows 1 and 2 pick start
 * and end, row 3 asks SetWeekDialog (request code 1), row 4 asks SetSMSDialog (code 2) and row 5
 * adds the number to custom_phone_list. Pressing back writes the rule to reject_phone_list, or
 * refuses and stays open when the start is not before the end. The static helpers are also used by
 * CallLogsTest.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import CN.TelvaVo.Setting.PhoneSetting;
import CN.TelvaVo.Setting.SetSMSDialog;
import CN.TelvaVo.Setting.SetWeekDialog;
import CN.TelvaVo.Until.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The Customize and Phone tabs of a contact's space, started the way MainActivity's tabs start them.
public class ContactTabsTest extends AppTest {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		if (intent == null) {
			intent = new Intent().putExtra("phoneNum", "5550001").putExtra("phoneName", "Ann");
		}
		// setClassName gives the intent an explicit component, so intents taken from
		// getNextStartedActivityForResult can be reused to start the picker screens.
		return Robolectric.buildActivity(screen, intent.setClassName("CN.TelvaVo", screen.getName())).setup().get();
	}

	static void tap(Activity screen, int list, int row) {
		ListView view = (ListView) screen.findViewById(list);
		// Clicks with no view and uses the row number as both position and id, then idles so the
		// click's dialog or activity start is recorded.
		view.performItemClick(null, row, row);
		idle();
	}

	/**
	 * Returns every column of the first result row as text, or null when the query finds nothing;
	 * callers test for null to prove a row is absent.
	 */
	static String[] row(String sql) {
		Cursor cursor = DatabaseHelper.query(sql);
		String[] values = null;
		if (cursor.moveToFirst()) {
			values = new String[cursor.getColumnCount()];
			for (int i = 0; i < values.length; i++) {
				values[i] = cursor.getString(i);
			}
		}
		cursor.close();
		return values;
	}

	static void pickTime(int row, int hour, int minute, PhoneSetting phone) {
		tap(phone, R.id.phoneSettinglist, row);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Row 1 sets the start and row 2 the end; the time is set on the dialog and then confirmed
		// with its positive button.
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static void back(Activity screen) {
		// Calls onKeyDown directly, so the tab's own back handling, which saves the rule or
		// refuses, runs without any dispatch.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void customizeRowsOpenTheirScreens() {
		CustomizeSetting customize = open(CustomizeSetting.class, null);
		assertEquals("Ann", ((TextView) customize.findViewById(R.id.userName)).getText().toString());
		String[] screens = { "NotificationSettingDialog", "VirtualSMSSettingDialog", "VirtualCallLogDialog" };
		// Rows 0 to 2 open these three screens in order, and each carries the contact's number in
		// phoneNum.
		for (int i = 0; i < 3; i++) {
			tap(customize, R.id.listCustonizeSetting, i);
			Intent started = shadowOf(customize).getNextStartedActivity();
			assertEquals("CN.TelvaVo.Setting." + screens[i], started.getComponent().getClassName());
			assertEquals("5550001", started.getStringExtra("phoneNum"));
		}
	}

	@Test
	public void phoneTabSavesScheduleWithDaysAndSms() {
		PhoneSetting phone = open(PhoneSetting.class, null);
		// Row 0 turns the schedule on before times are picked, giving 9:30 to 17:45.
		tap(phone, R.id.phoneSettinglist, 0);
		pickTime(1, 9, 30, phone);
		pickTime(2, 17, 45, phone);

		tap(phone, R.id.phoneSettinglist, 3);
		ShadowActivity.IntentForResult asked = shadowOf(phone).getNextStartedActivityForResult();
		// The week picker is asked with request code 1 and answers with result code 1, which is
		// passed back to the tab by hand.
		assertEquals(1, asked.requestCode);
		SetWeekDialog week = open(SetWeekDialog.class, asked.intent);
		((CheckBox) week.findViewById(R.id.Monday)).setChecked(true);
		((CheckBox) week.findViewById(R.id.Friday)).setChecked(true);
		// In both pickers the changePasswordButton confirms the choice and sets the result.
		week.findViewById(R.id.changePasswordButton).performClick();
		assertEquals(1, shadowOf(week).getResultCode());
		shadowOf(phone).receiveResult(asked.intent, 1, shadowOf(week).getResultIntent());

		tap(phone, R.id.phoneSettinglist, 4);
		asked = shadowOf(phone).getNextStartedActivityForResult();
		SetSMSDialog sms = open(SetSMSDialog.class, asked.intent);
		((EditText) sms.findViewById(R.id.sms)).setText("In a meeting");
		sms.findViewById(R.id.changePasswordButton).performClick();
		assertEquals(2, shadowOf(sms).getResultCode());
		shadowOf(phone).receiveResult(asked.intent, 2, shadowOf(sms).getResultIntent());

		tap(phone, R.id.phoneSettinglist, 5);
		assertEquals("5550001", row("SELECT phone_number FROM custom_phone_list")[0]);

		back(phone);
		assertTrue(phone.isFinishing());
		String[] rule = row("SELECT phone_number,start,end,sms,week FROM reject_phone_list");
		// Times are stored without padding, "9:30", and the week as day numbers with a trailing
		// comma: Monday is 2 and Friday 6, giving "2,6,".
		assertEquals("5550001 9:30 17:45 In a meeting 2,6,", String.join(" ", rule));
	}

	@Test
	public void phoneTabRefusesStartNotBeforeEnd() {
		PhoneSetting phone = open(PhoneSetting.class, null);
		tap(phone, R.id.phoneSettinglist, 0);
		// The same start and end, 18:00 and 18:00, count as start not before end: back keeps the
		// tab open, shows setting_phone_time_info and saves nothing.
		pickTime(1, 18, 0, phone);
		pickTime(2, 18, 0, phone);
		back(phone);
		assertFalse(phone.isFinishing());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(phone.getString(R.string.setting_phone_time_info), shadowOf(alert).getMessage().toString());
		assertNull(row("SELECT start FROM reject_phone_list"));
	}

	@Test
	public void storedScheduleReopensAndTurnsOff() {
		ContentValues values = new ContentValues();
		values.put("phone_number", "5550001");
		// Stored in the same unpadded form the tab writes, so "7:5" is 7:05.
		values.put("start", "7:5");
		values.put("end", "9:0");
		values.put("week", "2,4,6,");
		DatabaseHelper.insert("reject_phone_list", values);
		PhoneSetting phone = open(PhoneSetting.class, null);
		tap(phone, R.id.phoneSettinglist, 3);
		Intent asked = shadowOf(phone).getNextStartedActivityForResult().intent;
		// The stored week reaches the picker as its week extra; Wednesday (4) is checked, and
		// confirming unchanged returns "2,4,6," as it came.
		assertEquals("2,4,6,", asked.getStringExtra("week"));
		SetWeekDialog week = open(SetWeekDialog.class, asked);
		assertTrue(((CheckBox) week.findViewById(R.id.Wednesday)).isChecked());
		week.findViewById(R.id.changePasswordButton).performClick();
		assertEquals("2,4,6,", shadowOf(week).getResultIntent().getStringExtra("week"));

		// Row 0 switches the schedule off and deletes the rule at once; row 3 then opens no
		// picker, and back does not write the rule again.
		tap(phone, R.id.phoneSettinglist, 0);
		assertNull(row("SELECT start FROM reject_phone_list"));
		tap(phone, R.id.phoneSettinglist, 3);
		assertNull(shadowOf(phone).getNextStartedActivityForResult());
		back(phone);
		assertNull(row("SELECT start FROM reject_phone_list"));
	}

	@Test
	public void weekWithNoDayReopens() {
		// An empty week opens with no day checked and returns an empty string.
		SetWeekDialog week = open(SetWeekDialog.class, new Intent().putExtra("week", ""));
		assertFalse(((CheckBox) week.findViewById(R.id.Sunday)).isChecked());
		week.findViewById(R.id.changePasswordButton).performClick();
		assertEquals("", shadowOf(week).getResultIntent().getStringExtra("week"));
	}
}
