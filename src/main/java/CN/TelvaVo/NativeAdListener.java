package CN.TelvaVo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Events of the cached native ad shown on the ad screen: a click takes the user to the advertiser, so the screen
 * closes.
 */
final class NativeAdListener implements AdListener {
	final FFSActivity activity;

	NativeAdListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdClicked(Ad ad) {
		activity.finish();
	}

	@Override
	public final void onAdLoaded(Ad ad) {
	}

	@Override
	public final void onError(Ad ad, AdError error) {
	}

	@Override
	public final void onLoggingImpression(Ad ad) {
	}
}
