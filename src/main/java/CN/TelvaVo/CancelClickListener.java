package CN.TelvaVo;

import android.view.View;

/**
 * The cancel image closes the full-screen ad screen.
 */
final class CancelClickListener implements View.OnClickListener {
	final FFSActivity activity;

	CancelClickListener(FFSActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
