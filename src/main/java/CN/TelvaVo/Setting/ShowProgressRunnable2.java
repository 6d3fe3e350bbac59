package CN.TelvaVo.Setting;

import android.app.ProgressDialog;

final class ShowProgressRunnable2 implements Runnable {
	final BackupOptionListener owner;
	private final ProgressDialog dialog;

	ShowProgressRunnable2(BackupOptionListener owner, ProgressDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void run() {
		this.dialog.show();
	}
}
