/*
 * Final step of a Drive backup. It receives the result of creating the backup file and reports
 * success or failure on the setting dialog, dismissing its progress dialog on both paths.
 */
package CN.TelvaVo.Setting;

import android.os.Message;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.DriveFolder;

final class BackupFileResultCallback implements
		ResultCallback {

	final SettingDialog dialog;

	BackupFileResultCallback(
			SettingDialog settingDialog) {
		this.dialog = settingDialog;
	}

	@Override
	public final void onResult(Result result) {
		// The cast holds only when this callback is set on a file-creation result; any other
		// result type throws ClassCastException here.
		final DriveFolder.DriveFileResult fileResult = (DriveFolder.DriveFileResult) result;
		if (!fileResult.getStatus().isSuccess()) {
			// a failed result has no file, so its status tells what went wrong
			dialog.progressDialog.dismiss();
			dialog.showMessageToast("Backup error : "
					+ fileResult.getStatus().getStatusMessage());
			return;
		}

		// Code 2 makes SettingHandler show the backup-success text.
		Message msg = new Message();
		msg.what = 2;
		dialog.progressDialog.dismiss();
		dialog.handler.sendMessage(msg);
	}
}
