/*
 * Middle step of a Drive backup, run once new Drive contents are open. It reads the local database
 * file, encrypts it with CryptoUtil and writes the bytes into those contents. It then creates a
 * timestamp-named file in the app folder and routes the outcome to the dialog's driveFileCallback.
 * Any failure dismisses the progress dialog and posts a code to the dialog's handler instead of
 * creating a file: 0 when the database file is missing, 1 for any other error.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;

import android.os.Message;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.MetadataChangeSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

final class BackupResultCallback implements
		ResultCallback {

	final SettingDialog dialog;

	BackupResultCallback(
			SettingDialog settingDialog) {
		this.dialog = settingDialog;
	}

	@Override
	public final void onResult(Result result) {
		final DriveApi.DriveContentsResult contentResult = (DriveApi.DriveContentsResult) result;
		if (!contentResult.getStatus().isSuccess()) {
			dialog.progressDialog.dismiss();
			dialog.showMessageToast("Error while trying to backup");
			return;
		}
		final DriveContents driveContents = contentResult.getDriveContents();
		final OutputStream outputStream = driveContents.getOutputStream();
		// The local time down to seconds plus .mpms forms the file name. For example, a backup
		// made at 14:05:09 gets a fourteen-digit stamp ending in 140509 followed by .mpms.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String timestamp = sdf.format(date);
		String backupFileName = timestamp + ".mpms";

		try {

			// If the helper returns the bare file name rather than a full path, the absolute path
			// under the app's data directory is used so FileInputStream can open it.
			String us_path = DatabaseHelper.getDatabasePath(dialog);
			if (us_path.equals("mydb.db")) {
				us_path = "/data/data/CN.TelvaVo/databases/mydb.db";
			}

			File file = new File(us_path);
			FileInputStream fi_stream = new FileInputStream(file);
			// The buffer is sized from available() on the freshly opened stream. Each pass of the
			// loop encrypts the filled buffer and writes the encrypted bytes.
			int buffersize = fi_stream.available();
			byte[] buffer = new byte[buffersize];
			while (fi_stream.read(buffer) != -1) {
				buffer = CryptoUtil.encrypt(buffer, "BACKUP_ENCRYPTION_KEY");
				// A null from encrypt is turned into an IOException so it takes the code-1 failure
				// path.
				if (buffer == null) {
					System.out.println("sec error......");
					throw new IOException("sec error");
				}

				outputStream.write(buffer);
			}

			fi_stream.close();
		}catch(FileNotFoundException e){
			dialog.progressDialog.dismiss();
			Message msg = new Message();
			msg.what = 0;
			dialog.handler.sendMessage(msg);
			e.printStackTrace();
			return;
		} catch (IOException e) {
			dialog.progressDialog.dismiss();
			Message msg = new Message();
			msg.what = 1;
			dialog.handler.sendMessage(msg);
			e.printStackTrace();
			return;
		} catch (Exception e) {
			dialog.progressDialog.dismiss();
			Message msg = new Message();
			msg.what = 1;
			dialog.handler.sendMessage(msg);
			e.printStackTrace();
			return;
		}

		// This point is reached only after every chunk was written without an exception. The Drive
		// title carries the timestamped name.
		MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
				.setTitle(backupFileName).build();
		DriveFolder folder = Drive.DriveApi.getAppFolder(dialog.getDriveClient());

		// File creation is asynchronous; the dialog's driveFileCallback receives its result.
		folder .createFile(dialog.getDriveClient(), changeSet, driveContents)
				.setResultCallback(dialog.driveFileCallback);
	}
}
