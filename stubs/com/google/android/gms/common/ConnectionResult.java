// Stand-in for Google Play services' ConnectionResult. The local stand-in client never fails to connect, so no
// result carries a resolution.

package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ConnectionResult {
	private final int errorCode;

	public ConnectionResult(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Real results can carry a resolution; here none ever does.
	 */
	public boolean hasResolution() {
		return false;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		throw new IntentSender.SendIntentException("No resolution");
	}
}
