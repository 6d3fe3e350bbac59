/*
 * Opens a confirmation for a picked local backup. It is titled with the file's name, warns that
 * restore also restores the login password, and offers Delete (DeleteBackupListener) or Restore
 * (RestoreBackupListener). Both get the same file array and the clicked row index. The index is
 * valid because RestoreOptionListener built the list rows from that array in order.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

final class RestoreFileListener implements DialogInterface.OnClickListener {

	final RestoreOptionListener owner;
	private final File[] restoreFiles;

	RestoreFileListener(RestoreOptionListener owner, File[] files) {
		this.owner = owner;
		this.restoreFiles = files;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int indexSize) {

		new AlertDialog.Builder(owner.owner.dialog)
				.setIcon(R.drawable.info)
				.setTitle(restoreFiles[indexSize].getName())
				.setMessage(
						"Restore will also restore login password , please confirm you remember the backup password . ")
				.setPositiveButton("Delete",
						new DeleteBackupListener(this, restoreFiles, indexSize))
				.setNeutralButton("Restore",
						new RestoreBackupListener(this, restoreFiles, indexSize))
				.create().show();
	};

}
