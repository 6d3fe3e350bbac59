// Stand-in for Google Play services' PendingResult: the work is done when it is made; a callback gets the result on
// the main thread, await() returns it.

package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {
	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public void setResultCallback(final ResultCallback<R> callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onResult(result);
			}
		});
	}

	/**
	 * Returns at once; the real await blocks until the result.
	 */
	public R await() {
		return result;
	}
}
