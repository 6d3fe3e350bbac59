/*
 * Shows the setting dialog's progress dialog, reaching it through RestoreConfirmListener,
 * RestoreItemClickListener and RestoreListCallback in turn.
 */
package CN.TelvaVo.Setting;

final class ProgressShowRunnable implements Runnable {
	final RestoreConfirmListener owner;
	
	ProgressShowRunnable(RestoreConfirmListener restoreConfirmListener){
		owner=restoreConfirmListener;
	}
	@Override
	public final void run() {
		owner.owner.owner.dialog.progressDialog.show();
	}}
