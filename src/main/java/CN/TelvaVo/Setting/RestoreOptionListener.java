/*
 * Handles the chosen restore source: index 0 is local storage, 1 is Dropbox and 2 is Google Drive.
 * Local lists the ".mpm" folder through the settings screen's filter and passes the picks to
 * RestoreFileListener. Dropbox finishes any pending sign-in, then lists "/Backup/" with
 * DropboxBackupListTask or starts sign-in. Drive shows the shared progress dialog and queries the
 * app folder sorted by title, with results going to metadataCallback; while connecting, it retries
 * through uiRunnable after five seconds.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;

import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AccessTokenPair;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SortOrder;
import com.google.android.gms.drive.query.SortableField;

import java.io.File;

final class RestoreOptionListener implements DialogInterface.OnClickListener {

	final SettingItemClickListener owner;

	RestoreOptionListener(SettingItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		if (paramInt == 0) {
			String backupFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/.mpm";

			File destination = new File(backupFilePath);
			if (!destination.exists()) {
				// Creating the folder first means listFiles normally sees an existing directory; a
				// new folder gives an empty list.
				destination.mkdir();
			}
			// The settings screen is the FileFilter, so it decides which names appear. If
			// listFiles returns null, items stays null.
			File[] restoreFiles = new File(backupFilePath).listFiles(owner.dialog);

			String[] items = null;
			if (restoreFiles != null) {
				items = new String[restoreFiles.length];
				// Names are copied in array order, so dialog row i is restoreFiles[i];
				// RestoreFileListener relies on this.
				for (int i = 0; i < restoreFiles.length; i++) {
					items[i] = restoreFiles[i].getName();
				}
			}

			new AlertDialog.Builder(owner.dialog)
					.setTitle(owner.dialog.getResources().getText(R.string.setting_restore_list))
					.setItems(items,
							new RestoreFileListener(this, restoreFiles))
					.create().show();

		} else if (paramInt == 1) {

			// complete a pending Dropbox authentication
			if (owner.dialog.dropboxApi != null) {
				AndroidAuthSession session = owner.dialog.dropboxApi.getSession();
				if (session.authenticationSuccessful()) {
					try {
						// A successful pending sign-in is completed and its token pair stored
						// through SettingDialog.storeKeys.
						session.finishAuthentication();
						AccessTokenPair tokens = session.getAccessTokenPair();
						SettingDialog.storeKeys(owner.dialog, tokens.key, tokens.secret);
					} catch (IllegalStateException e) {
						owner.dialog.showMessage("Couldn't authenticate with Dropbox:" + e.getLocalizedMessage());
					}
				}
			} 
			
			// When sign-in is started here, the list is fetched only after the user picks Dropbox
			// again.
			if (owner.dialog.dropboxApi.getSession().isLinked()) {
				try{
					DropboxBackupListTask task = new DropboxBackupListTask(owner.dialog,owner.dialog.dropboxApi, "/Backup/");
					task.execute();
				}catch(Exception ex){
					ex.printStackTrace();
				}
			} else {
				owner.dialog.dropboxApi.getSession().startAuthentication(owner.dialog); 
			}
			

		}else if (paramInt == 2) {
			GoogleApiClient mGoogleApiClient = owner.dialog.getDriveClient();
			if (mGoogleApiClient.isConnected()) {
				owner.dialog.progressDialog.setTitle("Message");
				owner.dialog.progressDialog.setMessage("Please waitting...");
				owner.dialog.progressDialog.setIndeterminate(true);
				owner.dialog.progressDialog.setCancelable(true);
				Runnable showDialog = new ShowDriveDialogRunnable(this);
				Handler restoreListHandler = new DriveQueryHandler(this);
				restoreListHandler.postDelayed(showDialog, 0);
				
				DriveFolder folder = Drive.DriveApi.getAppFolder(owner.dialog.getDriveClient());
				// Children are sorted by title in ascending order before the callback receives
				// them.
				SortOrder sortOrder = new SortOrder.Builder()
	            .addSortAscending(SortableField.TITLE)
	            .build();
				
				Query query = new Query.Builder().setSortOrder(sortOrder).build();
				folder.queryChildren(owner.dialog.getDriveClient(), query).setResultCallback(owner.dialog.metadataCallback);
				
			} else if (mGoogleApiClient.isConnecting()) {
				Handler driveHandler = new Handler();
				// Posted once after 5000 ms; a client that is neither connected nor connecting
				// gets no action.
				driveHandler.postDelayed(owner.dialog.uiRunnable, 5000);
			} 
		}
		
	}

}
