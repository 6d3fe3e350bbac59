/*
 * Starts downloading one Dropbox backup picked from the settings screen's list. The index selects
 * matching entries in the parallel itemTitles, itemIds and itemSizes arrays, so those arrays must
 * stay aligned.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

final class RestoreDropboxListener implements
		DialogInterface.OnClickListener {
	final ShowRestoreConfirmListener owner;
	private final int index;

	RestoreDropboxListener(ShowRestoreConfirmListener owner, int i) {
		this.owner = owner;
		this.index = i;
	}

	@Override
	public final void onClick(DialogInterface dialog, int paramInt) {
		dialog.dismiss();
		DropboxDownloadTask task = new DropboxDownloadTask(owner.owner,owner.owner.dropboxApi, owner.owner.itemTitles[index], owner.owner.itemIds[index],owner.owner.itemSizes[index]);
		task.execute();
	}
}
