package CN.TelvaVo;

import CN.TelvaVo.messagesapp.MmsApp;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

/**
 * The native ad requested when none was cached for the module. Once loaded it becomes the module's cached ad and
 * the screen opens again with the same extras to show it. On an error the screen stays as it is until closed.
 */
final class FallbackNativeAdListener implements AdListener {
	final FFSActivity activity;

	FallbackNativeAdListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded(Ad ad) {
		MmsApp.sMmsApp.setFB(activity.moduleId, (NativeAd) ad);
		activity.startActivity(activity.getIntent());
		activity.finish();
	}

	@Override
	public final void onError(Ad ad, AdError error) {
	}

	@Override
	public final void onAdClicked(Ad ad) {
	}

	@Override
	public final void onLoggingImpression(Ad ad) {
	}
}
