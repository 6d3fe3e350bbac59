/*
 * Turns the system's close-dialogs broadcasts into onHomePressed() calls. The constructor
 * registers on the given context and keeps it, so that unregisterReceiver() removes that same
 * registration; a broadcast with any other reason, such as "recentapps", is ignored.
 */
package CN.TelvaVo.messagesapp.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// Tells its listener when the Home key is pressed: the system closes its dialogs with the reason "homekey".
// Registered from the constructor until unregisterReceiver().
public class HomeKeyMonitor extends BroadcastReceiver {
	public interface OnHomePressedListener {
		void onHomePressed();
	}

	private final Context context;
	private final OnHomePressedListener listener;

	public HomeKeyMonitor(Context context, OnHomePressedListener listener) {
		this.context = context;
		this.listener = listener;
		context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Putting the constant first makes a missing reason extra (null) a non-match rather than
		// an exception.
		if ("homekey".equals(intent.getStringExtra("reason"))) {
			listener.onHomePressed();
		}
	}

	public void unregisterReceiver() {
		context.unregisterReceiver(this);
	}
}
