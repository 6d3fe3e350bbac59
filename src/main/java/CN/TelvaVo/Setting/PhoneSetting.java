/*
 * Edits the call-rejection schedule for one contact: whether the number has a reject_phone_list
 * row, its start and end times, the week value and the sms value, plus silent and call-log rows.
 * onCreate needs the "phoneNum" extra; it shows the contact's name and Base64-stored picture,
 * loads any existing reject row into the hour and minute fields, and builds the list. The fields
 * hold the pending state in memory; here only week and sms are set, by onActivityResult. Nothing
 * is written to reject_phone_list until Back, when onKeyDown checks the times and either saves or
 * deletes the row.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneSetting extends BaseActivity {
	private ListView listView;
	ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	SimpleAdapter adapter;

	String phoneNumber = null;
	private String contactName = null;
	SQLiteDatabase database;

	/**
	 * True when a reject row exists at start-up; on Back it decides between saving and deleting
	 * the row.
	 */
	boolean enabled = false;
	/**
	 * Passed through unchanged between the child screens and the week column.
	 */
	String week;
	String sms;
	/**
	 * Times are kept as "H:M" with no zero padding, for example "8:0" for the default start.
	 */
	private String startTime;
	private String endTime;
	/**
	 * The defaults are 8:00 to 18:00, and invalid times are reset to them.
	 */
	int startHour = 8;
	int startMinute = 0;
	int endHour = 18;
	int endMinute = 0;
	/**
	 * Set when the number has any custom_phone_list row.
	 */
	boolean silentEnabled = false;

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnBool = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (enabled) {
				// Builds the stored strings from the fields; for example, hour 9 and minute 5 give
				// "9:5".
				startTime = startHour + ":" + startMinute;
				endTime = endHour + ":" + endMinute;
				// The start must be strictly before the end; 18:00 to 8:00, or 9:30 to 9:30, is
				// rejected.
				if ((startHour > endHour)
						|| (startHour == endHour && startMinute >= endMinute)) {
					startHour = 8;
					startMinute = 0;
					endHour = 18;
					endMinute = 0;
					showMessage(getResources().getText(
							R.string.setting_phone_time_info).toString());
					// Returns false without finishing or saving, so the screen stays open with the
					// times reset to the defaults.
					return returnBool;
				} else {
					database = DatabaseHelper.acquire().getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("phone_number", phoneNumber);
					values.put("start", startTime);
					values.put("end", endTime);
					values.put("sms", sms);
					values.put("week", week);
					String sql = "SELECT start FROM reject_phone_list WHERE phone_number=?";
					Cursor cursor = database.rawQuery(sql,
							new String[] { String.valueOf(phoneNumber) });
					// Update if the number already has a row, otherwise insert, so each number
					// keeps at most one row from this screen.
					if (cursor.getCount() > 0) {
						database.update("reject_phone_list", values,
								"phone_number=?",
								new String[] { String.valueOf(phoneNumber) });
					} else {
						database.insert("reject_phone_list", null, values);
					}
					cursor.close();
					database.close();
				}
			} else {
				// When the schedule is disabled, any existing row for the number is removed.
				database = DatabaseHelper.acquire().getWritableDatabase();
				String sql = "SELECT start FROM reject_phone_list WHERE phone_number=?";
				Cursor cursor = database.rawQuery(sql,
						new String[] { String.valueOf(phoneNumber) });
				if (cursor.getCount() > 0) {
					database.delete("reject_phone_list", "phone_number=?",
							new String[] { String.valueOf(phoneNumber) });
				}
				cursor.close();
				database.close();
			}
			// The screen only closes after the database work above is done and the handle is
			// closed.
			this.finish();
		}
		returnBool = super.onKeyDown(keyCode, event);
		return returnBool;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.phone_setting_dialog);
		// get phone number
		Bundle extra = this.getIntent().getExtras();
		if (extra != null) {
			phoneNumber = extra.getString("phoneNum");
			contactName = extra.getString("phoneName");
		} else {
			finish();
		}

		if (phoneNumber == null) {
			finish();
		}

		TextView name = (TextView) findViewById(R.id.userName);
		// contactName comes from the "phoneName" extra and may be null.
		name.setText(contactName);

		ImageView img = (ImageView) findViewById(R.id.userIMG);
		String sql1 = "SELECT setting6 FROM setting_list WHERE phone_number='"
				+ phoneNumber + "'";
		// setting6 holds Base64 text of an image; it is decoded to bytes and then to a Bitmap, and
		// this is skipped when there is no row or the value is null.
		Cursor cursor1 = DatabaseHelper.query(sql1);
		if (cursor1.getCount() > 0) {
			cursor1.moveToFirst();
			if (cursor1.getBlob(0) != null) {
				byte[] by = org.apache.commons.codec.binary.Base64.decodeBase64(cursor1.getBlob(0));
				Bitmap bitmap = BitmapFactory.decodeByteArray(by, 0, by.length);
				img.setImageBitmap(bitmap);
			}
		}
		cursor1.close();

		database = DatabaseHelper.acquire().getWritableDatabase();
		String sql = "SELECT start,end,week,sms FROM reject_phone_list WHERE phone_number=?";
		Cursor cursor = database.rawQuery(sql,
				new String[] { String.valueOf(phoneNumber) });
		// An existing row switches the schedule on and replaces the default times.
		if (cursor.getCount() > 0) {
			enabled = true;
			cursor.moveToFirst();

			// Splits the stored "H:M" form written by onKeyDown; for example, "9:30" gives hour 9
			// and minute 30.
			startTime = cursor.getString(0);
			String[] sTime = startTime.split(":");
			startHour = Integer.parseInt(sTime[0]);
			startMinute = Integer.parseInt(sTime[1]);

			endTime = cursor.getString(1);
			String[] eTime = endTime.split(":");
			endHour = Integer.parseInt(eTime[0]);
			endMinute = Integer.parseInt(eTime[1]);

			week = cursor.getString(2);
			sms = cursor.getString(3);
		}
		cursor.close();
		listView = (ListView) findViewById(R.id.phoneSettinglist);
		listView.setOnItemClickListener(new PhoneSettingItemClickListener(this));
		// create items
		items = new ArrayList<HashMap<String, Object>>();
		// enabled
		HashMap<String, Object> item1 = new HashMap<String, Object>();
		if (enabled) {
			item1.put("PhoneSettingDialogImage", R.drawable.protection_on);
		} else {
			item1.put("PhoneSettingDialogImage", R.drawable.protection_off);
		}
		item1.put("PhoneSettingDialogTitle", getResources().getText(
				R.string.setting_phone_open));
		item1.put("PhoneSettingDialogText", getResources().getText(
				R.string.setting_phone_open_info));
		// sms setting
		HashMap<String, Object> item2 = new HashMap<String, Object>();
		item2.put("PhoneSettingDialogImage", R.drawable.virtual_sms);
		item2.put("PhoneSettingDialogTitle", getResources().getText(
				R.string.setting_phone_sms));
		item2.put("PhoneSettingDialogText", getResources().getText(
				R.string.setting_phone_sms_info));
		// week
		HashMap<String, Object> item3 = new HashMap<String, Object>();
		item3.put("PhoneSettingDialogImage", R.drawable.week);
		item3.put("PhoneSettingDialogTitle", getResources().getText(
				R.string.setting_phone_week));
		item3.put("PhoneSettingDialogText", getResources().getText(
				R.string.setting_phone_week_info));
		// start time
		HashMap<String, Object> item4 = new HashMap<String, Object>();
		item4.put("PhoneSettingDialogImage", R.drawable.clock);
		item4.put("PhoneSettingDialogTitle", getResources().getText(
				R.string.setting_phone_start));
		item4.put("PhoneSettingDialogText", getResources().getText(
				R.string.setting_phone_start_info));
		// end time
		HashMap<String, Object> item5 = new HashMap<String, Object>();
		item5.put("PhoneSettingDialogImage", R.drawable.clock);
		item5.put("PhoneSettingDialogTitle", getResources().getText(
				R.string.setting_phone_end));
		item5.put("PhoneSettingDialogText", getResources().getText(
				R.string.setting_phone_end_info));
		// silent setting
		HashMap<String, Object> item6 = new HashMap<String, Object>();
		String sql4 = "SELECT _id FROM custom_phone_list WHERE phone_number=?";
		Cursor cursor4 = database.rawQuery(sql4,
				new String[] { String.valueOf(phoneNumber) });
		// Any custom_phone_list row for the number shows the silent row as on.
		if (cursor4 != null && cursor4.getCount() > 0) {
			silentEnabled = true;
			item6.put("PhoneSettingDialogImage", R.drawable.protection_on);
		} else {
			item6.put("PhoneSettingDialogImage", R.drawable.protection_off);
		}
		cursor4.close();
		item6.put("PhoneSettingDialogTitle", getResources().getText(
				R.string.setting_phone_slient));
		item6.put("PhoneSettingDialogText", getResources().getText(
				R.string.setting_phone_slient_info));
		// call log
		HashMap<String, Object> item7 = new HashMap<String, Object>();
		String sql10 = "SELECT setting4 FROM setting_list WHERE phone_number=?";
		Cursor cursor10 = database.rawQuery(sql10,
				new String[] { String.valueOf(phoneNumber) });
		// Every row is walked, so the last one decides: 0 shows off, and any other value shows on.
		if (cursor10 != null && cursor10.getCount() > 0) {
			cursor10.moveToFirst();
			while (cursor10.getPosition() != cursor10.getCount()) {
				if (cursor10.getInt(0) == 0) {
					item7.put("PhoneSettingDialogImage",
							R.drawable.protection_off);
				} else {
					item7.put("PhoneSettingDialogImage",
							R.drawable.protection_on);
				}
				cursor10.moveToNext();
			}
		} else {
			// With no row, setting4 = 1 is inserted, which matches the "on" icon shown.
			item7.put("PhoneSettingDialogImage", R.drawable.protection_on);
			ContentValues cv = new ContentValues();
			cv.put("setting4", 1);
			cv.put("phone_number", phoneNumber);
			System.out.println(database.insert("setting_list", null, cv));
		}
		cursor10.close();
		item7.put("PhoneSettingDialogTitle", getResources().getText(
				R.string.setting_phone_call_log_enable));
		item7.put("PhoneSettingDialogText", getResources().getText(
				R.string.setting_phone_call_log_enable_info));
		// add items
		items.add(item1);
		// Rows appear in this order: enabled, start, end, week, sms, silent, so list positions do
		// not follow the item numbering.
		items.add(item4);
		items.add(item5);
		items.add(item3);
		items.add(item2);
		items.add(item6);

		adapter = new SimpleAdapter(this, items,
				R.layout.phone_setting_dialog_items, new String[] {
						"PhoneSettingDialogImage", "PhoneSettingDialogTitle",
						"PhoneSettingDialogText" }, new int[] {
						R.id.PhoneSettingDialogImage,
						R.id.PhoneSettingDialogTitle,
						R.id.PhoneSettingDialogText });

		listView.setAdapter(adapter);
		// Closes the handle opened in onCreate; onKeyDown opens its own handle.
		database.close();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Dispatches on resultCode, not requestCode: 1 carries "week" and 2 carries "sms". Both
		// are kept only in fields until Back saves them.
		switch (resultCode) {
		case 1:
			Bundle extras = intent.getExtras();
			this.week = extras.getString("week");
			break;
		case 2:
			Bundle e = intent.getExtras();
			this.sms = e.getString("sms");
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

}
