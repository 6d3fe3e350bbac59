/*
 * Releases a GoogleDriveTask's connection wait: onConnected counts the shared latch down once,
 * while a suspension is ignored and leaves the latch unchanged.
 */
package CN.TelvaVo.Until;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.CountDownLatch;

final class LatchConnectionCallbacks implements
		GoogleApiClient.ConnectionCallbacks {
	final GoogleDriveTask outerTask;

	LatchConnectionCallbacks(GoogleDriveTask task, CountDownLatch latch) {
		this.outerTask = task;
		this.latch = latch;
	}

	private final CountDownLatch latch;

	@Override
	public final void onConnected(Bundle bundle) {
		this.latch.countDown();
	}

	@Override
	public final void onConnectionSuspended(int cause) {
	}
}
