package CN.TelvaVo.Setting;

import android.app.ProgressDialog;

final class ShowBackupProgressRunnable implements Runnable {
	final BackupOptionListener owner;
	private final ProgressDialog dialog;

	ShowBackupProgressRunnable(BackupOptionListener owner, ProgressDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void run() {
		this.dialog.show();
	}
}
