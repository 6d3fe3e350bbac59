/*
 * Exports one conversation to a UTF-8 text file on external storage, on a worker thread. It reads
 * the chat's rows from the sms_list table, formats each as one line and writes the whole text at
 * once. Afterwards it always dismisses the progress dialog and sends what=0 to the chat's finish
 * handler. A failed write first sends what=0 to the chat's error handler.
 */
package CN.TelvaVo;

import CN.TelvaVo.Until.DatabaseHelper;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

final class BackupSmsRunnable implements Runnable {
	final SmsMenuActionListener handler;
	private final ProgressDialog pd;
	
	BackupSmsRunnable(SmsMenuActionListener handler, ProgressDialog pd) {
		this.handler = handler;
		this.pd = pd;
	}
	
	@Override
	public final void run() {
		try {
			StringBuffer sbuf = new StringBuffer();
			// Single quotes in the number are doubled so it can sit inside the SQL string literal,
			// e.g. O'x becomes O''x.
			String sql = "SELECT date,body,type FROM sms_list WHERE phone_number='"
					+ String.valueOf(handler.menuListener.chat.phoneNumber).replace("'", "''") + "'";
			Cursor cursor = DatabaseHelper.query(sql);
			cursor.moveToFirst();

			// Steps until moveToNext passes the last row, where the position equals the row count.
			while (cursor.getPosition() != cursor.getCount()) {
				long date = cursor.getLong(0);
				String showdate = handler.menuListener.chat.dateFormat.format(new Date(date));
				// Type 1 rows show the contact's number as the speaker, and other rows show the
				// localized "me" label. A line reads like "<date>    <speaker>:<body>".
				if (cursor.getInt(2) == 1) {
					sbuf.append(showdate + "    " + handler.menuListener.chat.phoneNumber + ":"
							+ cursor.getString(1) + "\n");
				} else {
					sbuf.append(showdate + "    "
							+  handler.menuListener.chat.getResources().getText(R.string.other_info_me)
							+ ":" + cursor.getString(1) + "\n");
				}
				
				cursor.moveToNext();
			}

			cursor.close();
			DatabaseHelper.acquire().getWritableDatabase().close();
			
			try {
				SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
				Date date = new Date();
				// The file is named <yyyyMMdd>-<number>-mpm.txt, so a second backup of the same
				// number on the same day overwrites the first.
				File sms = new File(Environment.getExternalStorageDirectory()
						.getPath()
						+ "/"
						+ dayFormat.format(date)
						+ "-"
						+ handler.menuListener.chat.phoneNumber + "-mpm.txt");
				OutputStreamWriter out = new OutputStreamWriter(
						new FileOutputStream(sms), "UTF-8");
				try {
					out.write(sbuf.toString());
					out.flush();
				} finally {
					out.close();
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				Message failmsg = new Message();
				failmsg.what = 0;
				// 保存失败，告诉界面
				handler.menuListener.chat.errorHandler.sendMessage(failmsg);
			}
		} finally {
			pd.dismiss();
			Message sucmsg = new Message();
			sucmsg.what = 0;
			// 备份结束，告诉界面
			handler.menuListener.chat.finishHandler.sendMessage(sucmsg);
		}
		
	}
}
