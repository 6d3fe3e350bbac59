// Stand-in for com.facebook.ads.AdError (Facebook Audience Network 4.x): what a failed load reports.

package com.facebook.ads;

public class AdError {
	public static final AdError NETWORK_ERROR = new AdError();

	private AdError() {
	}
}
