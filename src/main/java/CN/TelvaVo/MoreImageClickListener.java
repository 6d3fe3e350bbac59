package CN.TelvaVo;

import CN.TelvaVo.Until.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.CallLog;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SimpleAdapter;

/**
 * The "more" button of the call log: clears this number's call log, or restores it to the phone's call log.
 */
final class MoreImageClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
	final CallLogs logs;

	MoreImageClickListener(CallLogs logs) {
		this.logs = logs;
	}

	@Override
	public final void onClick(View v) {
		PopupMenu popup = new PopupMenu(logs, v);
		popup.getMenu().add(0, R.id.calllogsClear, 0, R.string.calllogs_clear);
		popup.getMenu().add(0, R.id.calllogsRestore, 1, R.string.calllogs_restore);
		popup.setOnMenuItemClickListener(this);
		popup.show();
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		String[] args = { String.valueOf(logs.phoneNumber) };
		SQLiteDatabase database = DatabaseHelper.acquire().getWritableDatabase();
		if (item.getItemId() == R.id.calllogsClear) {
			database.delete("callLog_list", "phone_number=?", args);
			logs.callLogs.clear();
			((SimpleAdapter) logs.callLogsListView.getAdapter()).notifyDataSetChanged();
		} else {
			Cursor cursor = database.rawQuery("SELECT type,duration,date FROM callLog_list WHERE phone_number=?", args);
			while (cursor.moveToNext()) {
				ContentValues values = new ContentValues();
				values.put(CallLog.Calls.NUMBER, logs.phoneNumber);
				values.put(CallLog.Calls.TYPE, cursor.getInt(0));
				values.put(CallLog.Calls.DURATION, cursor.getLong(1));
				values.put(CallLog.Calls.DATE, cursor.getLong(2));
				logs.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
			}
			cursor.close();
		}
		database.close();
		return true;
	}
}
