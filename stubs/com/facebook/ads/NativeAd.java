// Stand-in for com.facebook.ads.NativeAd (Facebook Audience Network 4.x): it loads no ad. A load ends in the
// listener's onError, posted to the main thread as the network's answer would be; the ad has no texts or images.
// A view registered for interaction reports its clicks to the listener.

package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
	public static class Image {
	}

	private final String placementId;
	private AdListener listener;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Every load fails here with NETWORK_ERROR, whereas the real NativeAd fetches an ad and can
	 * call onAdLoaded.
	 */
	public void loadAd() {
		Log.d("NativeAd", "loadAd " + placementId + ": no ad");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(NativeAd.this, AdError.NETWORK_ERROR);
				}
			}
		});
	}

	public void destroy() {
		listener = null;
	}

	public Image getAdIcon() {
		return null;
	}

	public Image getAdCoverImage() {
		return null;
	}

	public String getAdTitle() {
		return null;
	}

	public String getAdBody() {
		return null;
	}

	public String getAdCallToAction() {
		return null;
	}

	/**
	 * Only clicks reach the listener here; the real NativeAd also reports impressions through
	 * onLoggingImpression.
	 */
	public void registerViewForInteraction(View view) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClicked(NativeAd.this);
				}
			}
		});
	}

	public static void downloadAndDisplayImage(Image image, ImageView view) {
		// an ad that never loads has no image to show
	}
}
