package CN.TelvaVo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

/**
 * The call log's native ad: once loaded it is filled into ad_layout, which is then shown. Errors leave it hidden.
 */
final class CallLogNativeAdListener implements AdListener {
	final CallLogs logs;

	CallLogNativeAdListener(CallLogs logs) {
		this.logs = logs;
	}

	@Override
	public final void onAdLoaded(Ad loadedAd) {
		NativeAd ad = (NativeAd) loadedAd;
		NativeAd.downloadAndDisplayImage(ad.getAdIcon(), (ImageView) logs.adLayout.findViewById(R.id.ad_icon));
		((TextView) logs.adLayout.findViewById(R.id.ad_title)).setText(ad.getAdTitle());
		((TextView) logs.adLayout.findViewById(R.id.ad_content)).setText(ad.getAdBody());
		TextView button = (TextView) logs.adLayout.findViewById(R.id.ad_button);
		button.setText(ad.getAdCallToAction());
		ad.registerViewForInteraction(button);
		((ViewGroup) logs.adLayout.findViewById(R.id.adchoice)).addView(new AdChoicesView(logs, ad), 0);
		logs.adLayout.setVisibility(View.VISIBLE);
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
