/*
 * Starts a Drive backup by asking for new, empty Drive contents and sending the result to the
 * dialog's driveContentsCallback.
 */
package CN.TelvaVo.Setting;

import com.google.android.gms.drive.Drive;

final class NewDriveContentsRunnable implements Runnable {
	final SettingDialog dialog;

	NewDriveContentsRunnable(SettingDialog settingDialog) {
		this.dialog = settingDialog;
	}

	@Override
	public final void run() {
		// When the client is disconnected nothing runs, not even dismissing the progress dialog.
		if (dialog.getDriveClient().isConnected()) {
			dialog.progressDialog.dismiss();
			Drive.DriveApi.newDriveContents(dialog.getDriveClient())
					.setResultCallback(dialog.driveContentsCallback);
		}
	}

}
