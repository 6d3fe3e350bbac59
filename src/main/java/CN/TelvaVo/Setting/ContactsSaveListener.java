/*
 * Saves each contact ticked in ContactsQuery2 whose number is not already in number_list. For each
 * one it inserts the number and nickname and appends a list item and the trimmed number to the
 * MmsApp caches. If protection is on, it also broadcasts smsAgain. The activity's importCheck and
 * blockCheck boxes decide whether the call log and SMS history are copied in and whether an
 * all-day block rule is added. At the end it sets is_change_thep and finishes the activity.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.MmsApp;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

final class ContactsSaveListener implements View.OnClickListener {
	final ContactsQuery2 activity;

	ContactsSaveListener(ContactsQuery2 contactsQuery2) {
		activity = contactsQuery2;
	}

	public final void onClick(View v) {
		// Walks allContacts rather than the filtered contacts list that the item click listener
		// indexes; a contact counts as ticked when its check entry is rb_checked_blue.
		for (int i = 0; i < ContactsQuery2.allContacts.size(); i++) {
			HashMap<String, Object> map = ContactsQuery2.allContacts.get(i);
			Integer checked = (Integer) map.get("check");
			String phone = (String) map.get("userPhone");
			if (checked.intValue() == R.drawable.rb_checked_blue
					&& !isProtected(phone)) {
				String name = (String) map.get("userName");

				SQLiteDatabase dbc0 = DatabaseHelper.acquire().getWritableDatabase();
				String sql = "CREATE TABLE IF NOT EXISTS  number_list (_id INTEGER PRIMARY KEY,phone_number VARCHAR,nick_name VARCHAR);";
				try {
					dbc0.execSQL(sql);
					sql = "INSERT INTO number_list (phone_number,nick_name) VALUES (?,?);";
					// A number already in number_list was skipped above.
					dbc0.execSQL(sql, new Object[] { phone, name });
					System.out.println("add...........");
					// The MmsApp list item gets the placeholder text "No unread messages" and the
					// user icon; the phone set stores the trimmed number, while the table and list
					// item keep it as given.
					MmsApp myApp = (MmsApp) activity.getApplicationContext();
					ArrayList<HashMap<String, Object>> listitem = myApp.getListItem();
					HashMap<String, Object> map0 = new HashMap<String, Object>();
					map0.put("ItemImage", R.drawable.user);
					map0.put("ItemTitle", name);
					map0.put("ItemText", "No unread messages");
					map0.put("phoneNum", phone);
					listitem.add(map0);
					TreeSet<String> phoneNums = myApp.getPhoneNumSet();
					phoneNums.add(phone.trim());
					myApp.setPhoneNumSet(phoneNums);
					myApp.setListItem(listitem);
				} catch (Exception e) {
					e.printStackTrace();
				}
				dbc0.close();

				SharedPreferences sp0 = activity.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
				boolean isp0 = sp0.getBoolean("protection", false);
				// smsAgain goes out only when the protection preference is true, once for each
				// saved contact.
				if (isp0) {
					Intent ite = new Intent("smsAgain");
					activity.sendBroadcast(ite);
				}

				if (activity.importCheck.isChecked()) {
					Uri uri = CallLog.Calls.CONTENT_URI;
					ContentResolver rv = activity.getContentResolver();

					String[] projection2 = new String[] { "_id", "number", "type", "duration", "date" };
					String selection2 = "number=?";
					String[] selectionArgs2 = new String[] { phone };
					String sortOrder2 = "date desc";
					// Call log entries for this exact number, newest first, are copied into
					// callLog_list as number, type, duration and date.
					Cursor cursor = rv.query(uri, projection2, selection2, selectionArgs2, sortOrder2);
					if (cursor != null) {
						SQLiteDatabase database0 = DatabaseHelper.acquire().getWritableDatabase();
						String sql0 = "";
						cursor.moveToFirst();
						// Runs until the cursor moves past its last row, where position equals
						// count.
						while (cursor.getPosition() != cursor.getCount()) {
							sql0 = "insert into callLog_list (phone_number,type,duration,date) values (?,?,?,?);";
							database0.execSQL(sql0, new Object[] { cursor.getString(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4) });

							cursor.moveToNext();
						}

						database0.close();
						cursor.close();
					}

					Uri SMS_INBOX = Uri.parse("content://sms");
					String[] projection3 = new String[] { "_id", "address", "read", "type", "person", "date", "body" };
					String selection3 = "address=?";
					String[] selectionArgs3 = new String[] { phone };
					String sortOrder3 = "date desc";
					Cursor cursor0 = rv.query(SMS_INBOX, projection3, selection3, selectionArgs3, sortOrder3);
					if (cursor0 != null) {
						SQLiteDatabase database0 = DatabaseHelper.acquire().getWritableDatabase();
						cursor0.moveToFirst();
						while (cursor0.getPosition() != cursor0.getCount() && cursor0.getCount() > 0) {
							ContentValues values = new ContentValues();
							values.put("phone_number", cursor0.getString(1));
							values.put("date", cursor0.getLong(5));
							values.put("body", cursor0.getString(6));
							values.put("read", 0);
							values.put("type", cursor0.getInt(3));
							values.put("status", 1);
							values.put("contact_number", cursor0.getInt(4));
							database0.insert("sms_list", null, values);
							cursor0.moveToNext();
						}

						database0.close();
						cursor0.close();
					}
				}

				// The block rule covers 00:00 to 23:59 on all seven weekdays with an empty sms
				// field.
				if (activity.blockCheck.isChecked()) {
					ContentValues values = new ContentValues();
					values.put("phone_number", phone);
					values.put("start", "00:00");
					values.put("end", "23:59");
					values.put("sms", "");
					values.put("week", "1,2,3,4,5,6,7");
					DatabaseHelper.insert("reject_phone_list", values);
					SQLiteDatabase rpdatabase = DatabaseHelper.acquire().getWritableDatabase();
					rpdatabase.close();
				}
			}
		}

		// Set even when no contact was saved, and committed synchronously before the activity
		// finishes.
		SharedPreferences sp = activity.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("is_change_thep", true);
		editor.commit();

		activity.finish();
	}

	/**
	 * True when number_list already holds a row with exactly this phone string; the untrimmed
	 * value is compared, so " 123" and "123" count as different numbers.
	 */
	private static boolean isProtected(String phone) {
		Cursor known = DatabaseHelper.acquire().getWritableDatabase()
				.rawQuery("SELECT _id FROM number_list WHERE phone_number=?", new String[] { phone });
		boolean found = known.getCount() > 0;
		known.close();
		return found;
	}
}
