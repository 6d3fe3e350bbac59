package CN.TelvaVo;

import android.os.Handler;
import android.os.Message;

/**
 * Only posts the dialog show. Any message sent to it is ignored.
 */
final class BackupProgressHandler extends Handler {
	final SmsMenuActionListener handler;
	
	BackupProgressHandler(SmsMenuActionListener handler) {
		this.handler = handler;
	}
	
	@Override
	public final void handleMessage( Message msg ) {
		// 不处理任何消息
	}
}
