/*
 * Timer task that runs on the timer's thread and registers the tracker's conversion listener with
 * AppsFlyer, using the context stored by AttributionTracker.start.
 */
package CN.TelvaVo.Until;

import com.appsflyer.AppsFlyerLib;

import java.util.TimerTask;

final class DelayedRegistrationTask extends TimerTask {
	final AttributionTracker tracker;

	DelayedRegistrationTask(AttributionTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void run() {
		AppsFlyerLib.getInstance().registerConversionListener(this.tracker.context, this.tracker.conversionListener);
	}
}
