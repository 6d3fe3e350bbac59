package CN.TelvaVo;

import CN.TelvaVo.messagesapp.util.HomeKeyMonitor;

/**
 * Home closes the full-screen ad screen.
 */
final class HomeKeyListener implements HomeKeyMonitor.OnHomePressedListener {
	final FFSActivity activity;

	HomeKeyListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onHomePressed() {
		activity.finish();
	}
}
