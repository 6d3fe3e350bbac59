package com.facebook.ads;

// Stand-in for com.facebook.ads.AdError (Facebook Audience Network 4.x): what a failed load reports.
public class AdError {
	public static final AdError NETWORK_ERROR = new AdError();

	private AdError() {
	}
}
