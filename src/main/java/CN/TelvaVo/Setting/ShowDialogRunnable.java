/*
 * Shows the settings screen's shared progress dialog; BackupOptionListener posts it for Drive
 * backup after setting the title and message.
 */
package CN.TelvaVo.Setting;

final class ShowDialogRunnable implements Runnable {
	final BackupOptionListener owner;
	
	ShowDialogRunnable(BackupOptionListener owner) {
		this.owner = owner;
	}
	
	public final void run() {
		owner.owner.dialog.progressDialog.show(); 
	}
}
