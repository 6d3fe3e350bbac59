/*
 * Counterpart to the connection callbacks: a failed connection counts the same latch down, so the
 * waiting task wakes, finds the client unconnected and returns null without running its work.
 */
package CN.TelvaVo.Until;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.CountDownLatch;

final class LatchConnectionFailedListener implements
		GoogleApiClient.OnConnectionFailedListener {
	final GoogleDriveTask outerTask ;

	LatchConnectionFailedListener(GoogleDriveTask task, CountDownLatch latch) {
		this.outerTask = task;
		this.latch = latch;
	}

	private final CountDownLatch latch;

	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		latch.countDown();
	}
}
