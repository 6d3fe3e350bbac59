/*
 * Runs the chat's action-menu commands by id, matching the items built in SmsMenuClickListener. Id
 * 0 imports the contact's messages from the system SMS provider into sms_list, and 1 restores
 * sms_list rows to the inbox on RestoreSmsThread. Id 2 asks before clearing, and 3 exports to a
 * text file on a BackupSmsRunnable thread. Other ids do nothing, and each worker receives the
 * ProgressDialog it dismisses.
 */
package CN.TelvaVo;

import CN.TelvaVo.Until.ActionMenu;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

// 菜单项的点击监听器
final class SmsMenuActionListener implements ActionMenu.ActionItemListener {
	final SmsMenuClickListener menuListener;

	SmsMenuActionListener(SmsMenuClickListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public final void onMenuAction(int actionId) {
		switch (actionId) {
		case 0:
			final String SMS_URI_ALL = "content://sms";
			Uri uri = Uri.parse(SMS_URI_ALL);
			String[] projection = new String[] { "_id", "address", "read",
					"type", "person", "date", "body" };
			ContentResolver cr = menuListener.chat.getContentResolver();
			String where = "address"
					+ " LIKE ?";
			Cursor cur = cr.query(uri, projection, where,
					new String[] { menuListener.chat.phoneNumber + "%" }, "date desc");
			// A null cursor skips the copy, but the message list is still cleared and refreshed
			// below.
			if (null == cur) {
				
			}else{
				// 优先保存读取数据
				SQLiteDatabase db = DatabaseHelper.acquire()
						.getWritableDatabase();
				// 循环组装数据
				cur.moveToFirst();

				// The count check ends the loop at once for an empty result.
				while (cur.getPosition() != cur.getCount()
						&& cur.getCount() > 0) {
					ContentValues cv = new ContentValues();
					// Projection indices are 1 address, 3 type, 4 person, 5 date and 6 body. The
					// read flag is always stored as 0 and status as 1.
					cv.put("phone_number", cur.getString(1));
					cv.put("date", cur.getLong(5));
					cv.put("body", cur.getString(6));
					cv.put("read", 0);
					cv.put("type", cur.getInt(3));
					cv.put("status", 1);
					cv.put("contact_number", cur.getInt(4));
					db.insert("sms_list", null, cv);
					cur.moveToNext();
				}
				db.close();
				cur.close();
			}
			
			menuListener.chat.messageList.clear();
			menuListener.chat.refreshMessages();
			break;
		case 1:
			// 恢复已删除的信息
			// 显示等待层
			try {
				ProgressDialog pd = ProgressDialog.show(menuListener.chat,
						menuListener.chat.getResources().getText(R.string.sms_menu_restore_title), menuListener.chat
								.getResources().getText(R.string.sms_menu_restore_body), true);
				new RestoreSmsThread(this, pd).start();

				// This notice appears right after the thread starts, without waiting for the
				// restore to finish.
				menuListener.chat.showMessage(menuListener.chat.getResources().getText(R.string.sms_menu_restore_info).toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 2:
			// 清空所有信息
			try {
				// The delete itself runs only in ClearSmsConfirmListener, when OK is pressed.
				new AlertDialog.Builder( menuListener.chat )
				.setTitle( "Message" )
				.setIcon(R.drawable.alert)
				.setMessage( "Confirm clear all messages ?" )
				.setPositiveButton( "OK", new ClearSmsConfirmListener(this) )
				.setNegativeButton( "Cancel", new CancelClearListener(this))
				.show(); // 显示窗口
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3:
			// 备份所有信息
			try {
				final ProgressDialog pd = new ProgressDialog( menuListener.chat );
				pd.setTitle("Backup SMS");
				pd.setMessage( "Please waitting...");
				pd.setIndeterminate( true );
				// Cancelable, so the user can close the dialog while the backup thread keeps
				// running.
				pd.setCancelable(true);
				
				final BackupProgressHandler ph = new BackupProgressHandler(this);
				
				// The dialog is shown through this handler, queued before the backup thread can queue
				// its dismiss.
				ph.post(new ShowBackupDialogRunnable(this, pd)); // 显示进度框
				
				// BackupSmsRunnable dismisses pd in its finally block and reports through the
				// chat's finish and error handlers.
				new Thread( new BackupSmsRunnable(this, pd)).start();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			break;
		}
	}
	

}
