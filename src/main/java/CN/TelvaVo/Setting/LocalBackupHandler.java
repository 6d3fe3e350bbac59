package CN.TelvaVo.Setting;

import android.os.Handler;
import android.os.Message;

final class LocalBackupHandler extends Handler {
	final  BackupOptionListener  owner;
	LocalBackupHandler(BackupOptionListener owner) {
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
