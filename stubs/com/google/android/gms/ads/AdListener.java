// Stand-in for com.google.android.gms.ads.AdListener (AdMob, play-services-ads 19 and older).

package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
