/*
 * On its own thread, copies the chat's stored rows from the sms_list table back into the system
 * SMS inbox provider. It then dismisses the progress dialog and closes the cursor and the helper's
 * database.
 */
package CN.TelvaVo;

import CN.TelvaVo.Until.DatabaseHelper;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

final class RestoreSmsThread extends Thread {
	final SmsMenuActionListener itemHandler;
	private final ProgressDialog pd;
	
	RestoreSmsThread(SmsMenuActionListener itemHandler, ProgressDialog pd) {
		this.itemHandler = itemHandler;
		this.pd = pd;
	}
	
	@Override
	public final void run() {
		String sql = "SELECT date,body,type,read"
				+ ",contact_number FROM sms_list WHERE phone_number='"
				+ String.valueOf(itemHandler.menuListener.chat.phoneNumber).replace("'", "''") + "'";
		Cursor cursor = DatabaseHelper.query(sql);
		cursor.moveToFirst();
		// Column indices follow the SELECT: 0 date, 1 body, 2 type, 3 read and 4 contact_number,
		// which is stored in the provider's person field.
		while (cursor.getPosition() != cursor.getCount()) {
			ContentValues values = new ContentValues();
			// The address is always the chat's current number, not a stored column.
			values.put("address", itemHandler.menuListener.chat.phoneNumber);
			values.put("read", cursor.getInt(3));
			values.put("type", cursor.getInt(2));
			values.put("person", cursor.getInt(4));
			values.put("date", cursor.getLong(0));
			values.put("body", cursor.getString(1));
			itemHandler.menuListener.chat.getContentResolver().insert(
					Uri.parse("content://sms" + "/inbox"), values);
			cursor.moveToNext();
		}

		pd.dismiss();
		cursor.close();
		DatabaseHelper.acquire().getWritableDatabase().close();
	}
}
