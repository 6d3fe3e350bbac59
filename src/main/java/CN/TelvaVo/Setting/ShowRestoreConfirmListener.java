/*
 * Confirms a Dropbox backup picked from the settings screen's list. The dialog takes the row's
 * title from itemTitles and offers only Restore, which passes the same row index to
 * RestoreDropboxListener. Unlike the local flow, it has no Delete button.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ShowRestoreConfirmListener implements DialogInterface.OnClickListener {	
	final SettingDialog owner;
	 
	ShowRestoreConfirmListener (SettingDialog owner){
		this.owner=owner;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int indexSize) {

		new AlertDialog.Builder(owner)
				.setIcon(R.drawable.info)
				.setTitle(owner.itemTitles[indexSize])
				.setMessage(
						"Restore will also restore login password , please confirm you remember the backup password . ")
				.setNeutralButton("Restore",
						new RestoreDropboxListener(this, indexSize)).create().show();
	};

}
