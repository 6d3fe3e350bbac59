package CN.TelvaVo;

import CN.TelvaVo.Until.DisplayUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.flurry.android.FlurryAgent;

final class CalculatorNativeAdListener implements AdListener{
	final CalculatorS calculator; 
	
	CalculatorNativeAdListener(CalculatorS calculator) {
		this.calculator = calculator;
	}
	
	@Override
	public final void onAdClicked(Ad clickedAd) {
	    FlurryAgent.onEvent("calculator_click");
		
	}

	/**
	 * Shows a loaded native ad in adContainer, replacing any previous ad view. A new placeholder
	 * is inflated for every loaded ad.
	 */
	@Override
	public final void onAdLoaded(Ad loadedAd) {
		NativeAd ad = (NativeAd) loadedAd;

		LayoutInflater inflater = LayoutInflater.from(calculator);
		calculator.adPlaceholder = inflater.inflate(R.layout.fb_ads, null);

		// Create native UI using the ad metadata.
		ImageView nativeAdIcon = (ImageView) calculator.adPlaceholder.findViewById(R.id.ItemImage);
		// Icon and texts are cleared before being filled from the ad, since the icon loads
		// asynchronously.
		nativeAdIcon.setImageDrawable(null);
		TextView itemTitle = (TextView) calculator.adPlaceholder.findViewById(R.id.ItemTitle);
		TextView itemText = (TextView) calculator.adPlaceholder.findViewById(R.id.ItemText);

		itemTitle.setText("");
		itemText.setText("");

		NativeAd.downloadAndDisplayImage(ad.getAdIcon(), nativeAdIcon);

		itemTitle.setText(ad.getAdTitle());
		itemText.setText(ad.getAdBody());

		Button nativeAdCallToAction = (Button) calculator.adPlaceholder.findViewById(R.id.actionbtn);
		nativeAdCallToAction.setText(ad.getAdCallToAction());
		calculator.adPlaceholder.findViewById(R.id.reddot).setVisibility(View.GONE);

		// Only the call-to-action button is registered, so only it reports ad clicks.
		ad.registerViewForInteraction(calculator.adPlaceholder.findViewById(R.id.actionbtn));

		// Width is the full display width and height is 64 dp.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				calculator.getWindowManager().getDefaultDisplay().getWidth(),
				DisplayUtil.dipToPx(calculator, 64.0F));

		calculator.adContainer.removeView(calculator.adPlaceholder);

		// The old ad view is removed and released. A failure there is only logged, so the new ad
		// is still added.
		if (calculator.previousAdView != null) {
			try {
				calculator.adContainer.removeView(calculator.previousAdView);
				calculator.releasePreviousAd();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// AdChoicesView is inserted at index 0, so it is drawn before the placeholder's other
		// children.
		AdChoicesView adChoicesView = new AdChoicesView(calculator, ad, true);
		RelativeLayout adRow = (RelativeLayout) calculator.adPlaceholder;
		adRow.addView(adChoicesView, 0);

		calculator.adContainer.addView(calculator.adPlaceholder, params);
	}

	/**
	 * Load errors are ignored, and whatever ad is showing stays.
	 */
	@Override
	public final void onError(Ad failedAd, AdError error) {
		
		
	}

	@Override
	public final void onLoggingImpression(Ad impressionAd) {
	}
}
