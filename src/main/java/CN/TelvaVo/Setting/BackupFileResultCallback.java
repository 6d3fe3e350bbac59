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
		final DriveFolder.DriveFileResult fileResult = (DriveFolder.DriveFileResult) result;
		if (!fileResult.getStatus().isSuccess()) {
			dialog.showMessageToast("Backup error : "
					+ fileResult.getDriveFile().getDriveId().encodeToString());
			return;
		}

		Message msg = new Message();
		msg.what = 2;
		dialog.progressDialog.dismiss();
		dialog.handler.sendMessage(msg);
	}
}
