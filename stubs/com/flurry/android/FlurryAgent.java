// Stand-in for the Flurry analytics agent: it sends nothing and only logs the events.

package com.flurry.android;

import android.util.Log;

public final class FlurryAgent {
	/**
	 * Only logs here; the real agent sends events.
	 */
	public static void onEvent(String event) {
		Log.d("FlurryAgent", event);
	}

	public static void onError(String id, String message, String errorClass) {
		Log.d("FlurryAgent", id + ": " + message + " (" + errorClass + ")");
	}
}
