/*
 * Runs when the user confirms restoring one backup. It closes the confirmation alert and sets the
 * setting dialog's progress dialog up as an indeterminate, cancelable wait. It then posts a
 * runnable to show that dialog and starts the dialog's RestoreTask on the chosen Drive file.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;

final class RestoreConfirmListener implements
DialogInterface.OnClickListener {

final RestoreItemClickListener owner;
/**
 * The Drive ids are in the same order as the listed titles; index is the row the user picked.
 */
private final DriveId drives[];
private final int index;

RestoreConfirmListener(RestoreItemClickListener restoreItemClickListener,DriveId driveIds[],
		int selected) {
	owner=restoreItemClickListener;
	drives=driveIds;
	index=selected;
}

@Override
public final void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
	owner.owner.dialog.progressDialog.setTitle("Message");
	owner.owner.dialog.progressDialog.setMessage("Please waitting...");
	owner.owner.dialog.progressDialog.setIndeterminate(true);
	owner.owner.dialog.progressDialog.setCancelable(true);
	ProgressShowRunnable showProgress=new ProgressShowRunnable(this);
	// Posting with zero delay shows the progress dialog on a later pass of the looper rather than
	// inside this click callback.
	new DelayHandler(this).postDelayed(showProgress, 0);
	final DriveFile file = Drive.DriveApi.getFile(
			owner.owner.dialog.getDriveClient(), drives[index]);
	// RestoreTask is an inner class of SettingDialog, hence the qualified new on the dialog
	// instance.
	owner.owner.dialog.new RestoreTask(owner.owner.dialog).execute(file);
}
}
