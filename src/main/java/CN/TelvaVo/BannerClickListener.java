package CN.TelvaVo;

import android.view.View;

/**
 * The banner counts as a click on the ad: it is passed on to titleText, the view registered with the ad.
 */
final class BannerClickListener implements View.OnClickListener {
	final FFSActivity activity;

	BannerClickListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.titleText.performClick();
	}
}
