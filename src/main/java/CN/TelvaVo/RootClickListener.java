package CN.TelvaVo;

import android.view.View;

/**
 * A tap anywhere on the ad screen counts as a click on the ad: it is passed on to titleText, the view registered with the ad.
 */
final class RootClickListener implements View.OnClickListener {
	final FFSActivity activity;

	RootClickListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.titleText.performClick();
	}
}
