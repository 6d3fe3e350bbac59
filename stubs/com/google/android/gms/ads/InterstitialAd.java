// Stand-in for com.google.android.gms.ads.InterstitialAd (AdMob, play-services-ads 19 and older): it loads no ad.
// A load ends in the listener's onAdFailedToLoad, posted to the main thread as the network's answer would be;
// isLoaded() stays false and show() shows nothing.

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.d("InterstitialAd", "loadAd " + adUnitId + ": no ad");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	/**
	 * The real isLoaded turns true after onAdLoaded; here no load succeeds.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
		Log.d("InterstitialAd", "show " + adUnitId + ": not loaded");
	}
}
