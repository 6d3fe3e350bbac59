/*
 * Begins a restore by listing the children of the app's Drive folder, sorted by title in ascending
 * order. The listing is passed to the dialog's metadataCallback. Nothing is queried while the
 * Drive client is disconnected.
 */
package CN.TelvaVo.Setting;

import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SortOrder;
import com.google.android.gms.drive.query.SortableField;

final class QueryFilesRunnable implements Runnable {
	final SettingDialog dialog;

	QueryFilesRunnable(SettingDialog settingDialog) {
		this.dialog = settingDialog;
	}

	@Override
	public final void run() {
		if (dialog.getDriveClient().isConnected()) {
			final DriveFolder driveFolder = Drive.DriveApi
					.getAppFolder(dialog.getDriveClient());
			// Backup titles begin with a fixed-width yyyyMMddHHmmss stamp, so ascending title
			// order lists older backups before newer ones.
			final SortOrder sortOrder = new SortOrder.Builder()
					.addSortAscending(SortableField.TITLE).build();
			final Query query = new Query.Builder().setSortOrder(sortOrder)
					.build();
			driveFolder.queryChildren(dialog.getDriveClient(), query).setResultCallback(
					dialog.metadataCallback);
		}
	}

}
