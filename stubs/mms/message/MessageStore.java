// Stand-in for the bundled MMS library's mms.message.MessageStore (not served): deletes a stored MMS, its parts
// and their files from the app's pdu/part tables.
package mms.message;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import CN.TelvaVo.Until.DatabaseHelper;

public class MessageStore {
	public static void init(Context context) {
		DatabaseHelper.getInstance(context);
	}

	public static int delete(String msgId) {
		SQLiteDatabase db = DatabaseHelper.acquire().getWritableDatabase();
		Cursor c = db.rawQuery("SELECT _data FROM part WHERE mid=?", new String[] { msgId });
		while (c.moveToNext()) {
			if (c.getString(0) != null) {
				new File(c.getString(0)).delete();
			}
		}
		c.close();
		db.delete("part", "mid=?", new String[] { msgId });
		return db.delete("pdu", "_id=?", new String[] { msgId });
	}
}
