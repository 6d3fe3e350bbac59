/*
 * Handles the chosen backup destination: index 0 is local storage, 1 is Dropbox and 2 is Google
 * Drive. The local path shows a progress dialog through a zero-delay post and copies the database
 * on LocalBackupThread, which reports through the settings screen's handler. Dropbox first
 * completes any pending sign-in, then either uploads to "/Backup/" or starts authentication. Drive
 * requests new contents, whose callback lives on the settings screen, or retries after five
 * seconds while connecting.
 */
package CN.TelvaVo.Setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AccessTokenPair;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;

final class BackupOptionListener implements DialogInterface.OnClickListener {
	  
	final SettingItemClickListener owner;

	BackupOptionListener(SettingItemClickListener owner) { 
		this.owner = owner;  
	}
	
	@Override
	public final void onClick(DialogInterface paramDialogInterface, int indexSize) {
		
		if (indexSize == 0) {
			// A local progress dialog owned by this click; LocalBackupThread dismisses it on every
			// outcome.
			final ProgressDialog dialog = new ProgressDialog(owner.dialog);
			dialog.setTitle("Message");
			dialog.setMessage("Please waitting...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(true);

			Runnable showDialogRunnable = new ShowBackupProgressRunnable(this, dialog);
			Handler restoreListHandler = new LocalBackupHandler(this);
			// A zero delay queues the show on the handler's looper, while the copy thread starts
			// at once.
			restoreListHandler.postDelayed(showDialogRunnable, 0);
			
			LocalBackupThread localBackupThread = new LocalBackupThread(this,dialog);
			localBackupThread.start();
		}else if (indexSize == 1) {
			
			// complete a pending Dropbox authentication
			if (owner.dialog.dropboxApi != null) {
				AndroidAuthSession session = owner.dialog.dropboxApi.getSession();
				// When a sign-in started by startAuthentication has succeeded, finishing it yields
				// the token pair that SettingDialog.storeKeys keeps.
				if (session.authenticationSuccessful()) {
					try {
						session.finishAuthentication();
						AccessTokenPair tokens = session.getAccessTokenPair();
						SettingDialog.storeKeys(owner.dialog, tokens.key, tokens.secret);
					} catch (IllegalStateException e) {
						owner.dialog.showMessage("Couldn't authenticate with Dropbox:" + e.getLocalizedMessage());
					}
				}
			}

			// A linked session uploads at once; otherwise sign-in starts, and the upload happens
			// only when the user picks this option again.
			if (owner.dialog.dropboxApi.getSession().isLinked()) {
				DropboxUploadTask task = new DropboxUploadTask(owner.dialog, owner.dialog.dropboxApi, "/Backup/");
				task.execute();
			} else {
				owner.dialog.dropboxApi.getSession().startAuthentication(owner.dialog); 
			}
		} else if (indexSize == 2) {
			GoogleApiClient mGoogleApiClient = owner.dialog.getDriveClient();
			if (mGoogleApiClient.isConnected()) {
				// Drive uses the settings screen's shared progressDialog, not the local one built
				// for index 0.
				owner.dialog.progressDialog.setTitle("Message");
				owner.dialog.progressDialog.setMessage("Please waitting...");
				owner.dialog.progressDialog.setIndeterminate(true);
				owner.dialog.progressDialog.setCancelable(true);
				Runnable showDialog = new ShowDialogRunnable(this);
				Handler restoreListHandler = new DriveBackupHandler(this);
				restoreListHandler.postDelayed(showDialog, 0);
				// newDriveContents is asynchronous; the backup continues in driveContentsCallback.
				Drive.DriveApi.newDriveContents(owner.dialog.getDriveClient()).setResultCallback(owner.dialog.driveContentsCallback);
			} else if (mGoogleApiClient.isConnecting()) {
				Handler driveHandler = new Handler();
				// refreshRunnable is posted once after 5000 ms; a client that is neither connected
				// nor connecting gets no action.
				driveHandler.postDelayed(owner.dialog.refreshRunnable, 5000);
			} 
		}
	}
	 
}
