package CN.TelvaVo.Setting;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler2 extends Handler {
	final  BackupOptionListener  owner;
	ProgressHandler2(BackupOptionListener owner) {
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
