package CN.TelvaVo;

import android.app.ProgressDialog;

final class ShowBackupDialogRunnable implements Runnable {
	final SmsMenuActionListener handler;
	private final ProgressDialog pd;
	
	ShowBackupDialogRunnable(SmsMenuActionListener handler, ProgressDialog pd) {
		this.handler = handler;
		this.pd = pd;
	}
	
	/**
	 * Posted so the backup dialog is shown through the handler.
	 */
	@Override
	public final void run() {
		pd.show();
	}
}
