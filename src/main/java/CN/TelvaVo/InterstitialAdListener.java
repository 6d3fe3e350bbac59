package CN.TelvaVo;

import com.google.android.gms.ads.AdListener;

/**
 * The AdMob interstitial of the ad screen: a freshly loaded one is shown, and closing it closes the screen.
 */
final class InterstitialAdListener extends AdListener {
	final FFSActivity activity;

	InterstitialAdListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		activity.interstitialAd.show();
	}

	@Override
	public final void onAdClosed() {
		activity.finish();
	}
}
