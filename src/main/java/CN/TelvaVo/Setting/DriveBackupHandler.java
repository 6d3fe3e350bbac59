/*
 * A Handler bound to the creating thread's looper; Drive backup uses it only to post the progress
 * runnable, and every message falls through unhandled.
 */
package CN.TelvaVo.Setting;

import android.os.Handler;
import android.os.Message;

final class DriveBackupHandler extends Handler {
	final BackupOptionListener owner;
	
	DriveBackupHandler(BackupOptionListener owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		default:
		}
	}
}
