/*
 * Shows the settings screen's shared progress dialog; RestoreOptionListener posts it for Drive
 * restore after setting the title and message.
 */
package CN.TelvaVo.Setting;

final class ShowDriveDialogRunnable implements Runnable {
	final RestoreOptionListener owner;

	ShowDriveDialogRunnable(RestoreOptionListener owner) {
		this.owner = owner;
	}

	public final void run() {
		owner.owner.dialog.progressDialog.show();
	}
}
