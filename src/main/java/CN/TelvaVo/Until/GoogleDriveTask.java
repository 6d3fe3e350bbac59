/*
 * Base AsyncTask that connects a Drive-enabled Google API client on the background thread and
 * blocks until the connection succeeds or fails. It then runs the subclass's runInBackground with
 * the connected client. The two latch listeners share a one-count latch, so whichever callback
 * comes first releases the wait. runInBackground only runs when the client reports connected;
 * otherwise the result is null.
 */
package CN.TelvaVo.Until;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;

import java.util.concurrent.CountDownLatch;

public abstract class GoogleDriveTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> {
	private GoogleApiClient client;

	public GoogleDriveTask(Context context) {
		this.client = new GoogleApiClient.Builder(context).addApi(Drive.API)
				.addScope(Drive.SCOPE_APPFOLDER).addScope(Drive.SCOPE_FILE)
				.build();
	}

	@Override
	protected final Result doInBackground(Params... params) {
		Result result = null;
		Log.d("TAG", "in background");

		CountDownLatch latch = new CountDownLatch(1);
		this.client.registerConnectionCallbacks(new LatchConnectionCallbacks(this, latch));
		this.client.registerConnectionFailedListener(new LatchConnectionFailedListener(this, latch));
		this.client.connect();
		try {
			latch.await();
		} catch (InterruptedException e) {
			// If the wait is interrupted, the client is disconnected, the result is null and
			// runInBackground is not called.
			this.client.disconnect();
			return result;
		}
		if (this.client.isConnected()) {
			try {
				result = runInBackground(params);
			} finally {
				// Disconnects in finally, so the client is released even when runInBackground
				// throws.
				this.client.disconnect();
			}
		}
		return result;
	}

	protected abstract Result runInBackground(Params... params);

	protected final GoogleApiClient getClient() {
		return this.client;
	}
}
