/*
 * The alarm's broadcast starts a DriveBackupTask with the application context, which outlives the
 * receiver. In the background, the task reads the whole database file into memory, encrypts it
 * with CryptoUtil and uploads it as a new .mpms file named by the current time. It returns true
 * only when Drive reports the file created; any exception is printed and gives false.
 */
package CN.TelvaVo.messagesapp;

import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.Until.GoogleDriveTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.MetadataChangeSet;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

// The auto backup that MmsApp.startAutoBackup schedules: the encrypted database goes to the Drive App Folder.
public class AutoBackupReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		new DriveBackupTask(context.getApplicationContext()).execute();
	}

	static final class DriveBackupTask extends GoogleDriveTask<Void, Void, Boolean> {
		private final Context context;

		DriveBackupTask(Context context) {
			super(context);
			this.context = context;
		}

		@Override
		protected Boolean runInBackground(Void... params) {
			try {
				File dbFile = new File(DatabaseHelper.getDatabasePath(context));
				byte[] buffer = new byte[(int) dbFile.length()];
				DataInputStream in = new DataInputStream(new FileInputStream(dbFile));
				// readFully either fills the whole buffer or throws, so a partial read is never
				// uploaded.
				in.readFully(buffer);
				in.close();
				DriveContents contents = Drive.DriveApi.newDriveContents(getClient()).await().getDriveContents();
				contents.getOutputStream().write(CryptoUtil.encrypt(buffer, "BACKUP_ENCRYPTION_KEY"));
				String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mpms";
				MetadataChangeSet changeSet = new MetadataChangeSet.Builder().setTitle(name).build();
				// await blocks the background thread until Drive answers; every run creates a new
				// file, so earlier backups are kept.
				return Drive.DriveApi.getAppFolder(getClient()).createFile(getClient(), changeSet, contents).await()
						.getStatus().isSuccess();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
	}
}
