package CN.TelvaVo.Setting;

import android.os.Handler;
import android.os.Message;

final class BackupProgressHandler extends Handler {
	final  BackupOptionListener  owner;
	BackupProgressHandler(BackupOptionListener owner) {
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
