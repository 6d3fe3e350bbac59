package CN.TelvaVo;

import android.view.View;

/**
 * The ad mark counts as a click on the ad: it is passed on to titleText, the view registered with the ad.
 */
final class AdImageClickListener implements View.OnClickListener {
	final FFSActivity activity;

	AdImageClickListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.titleText.performClick();
	}
}
