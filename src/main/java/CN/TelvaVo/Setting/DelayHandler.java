/*
 * A Handler bound to a RestoreConfirmListener, which uses it to post the progress-dialog runnable.
 * It does nothing with messages sent to it.
 */
package CN.TelvaVo.Setting;

import android.os.Handler;
import android.os.Message;

final class DelayHandler extends Handler {
	final RestoreConfirmListener owner;
	
	DelayHandler(RestoreConfirmListener restoreConfirmListener){
		owner=restoreConfirmListener;
	}
	@Override
	public final void handleMessage(Message msg) {

	}}
