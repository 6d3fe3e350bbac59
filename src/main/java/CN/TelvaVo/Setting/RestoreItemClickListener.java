/*
 * Handles a tap on one backup in the restore list. It opens an alert titled with that backup's
 * name, warning that the login password is restored as well. The alert's Restore button hands the
 * tapped position to RestoreConfirmListener.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.drive.DriveId;

final class RestoreItemClickListener implements
		DialogInterface.OnClickListener {
	
		final RestoreListCallback owner;
		/**
		 * titles and drives are parallel arrays, so the tapped position indexes both.
		 */
		private final DriveId drives[];
		private final String titles[];

		RestoreItemClickListener(RestoreListCallback callback, String fileTitles[], DriveId driveIds[]) {
			owner = callback;
			drives=driveIds;
			titles=fileTitles;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {

			new AlertDialog.Builder(owner.dialog)
					.setIcon(R.drawable.info)
					.setTitle(titles[which])
					.setMessage(
							"Restore will also restore login password , please confirm you remember the backup password . ")
					.setNeutralButton("Restore",new RestoreConfirmListener(this, drives, which))
					.create().show();
		}
	}
