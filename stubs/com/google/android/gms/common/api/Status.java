// Stand-in for Google Play services' Status.

package com.google.android.gms.common.api;

public final class Status implements Result {
	private final boolean success;

	public Status(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

	// the local stand-in has no error codes: a failed request only says so
	public String getStatusMessage() {
		return success ? null : "the request failed";
	}

	public Status getStatus() {
		return this;
	}
}
