/*
 * Deletes the backup file picked on the local restore screen, found by its position in the same
 * array the list was built from.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

import java.io.File;

final class DeleteBackupListener implements DialogInterface.OnClickListener {

	final RestoreFileListener owner;
	private final File restoreFiles[];
	private final int indexsize;

	DeleteBackupListener(RestoreFileListener owner, File[] files, int indexSize) {
		this.owner = owner;
		this.restoreFiles = files;
		this.indexsize = indexSize;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		// The index is the row the user clicked, so it lies within the array's bounds.
		restoreFiles[indexsize].delete();
		restoreFiles[indexsize].deleteOnExit();
	}
}
