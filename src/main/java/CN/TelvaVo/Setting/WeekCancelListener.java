/*
 * Closes the week-picker dialog without setting a result, so no selection is returned.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class WeekCancelListener implements View.OnClickListener {

	final SetWeekDialog dialog;

	WeekCancelListener(SetWeekDialog setWeekDialog) {
		dialog = setWeekDialog;
	}

	@Override
	public final void onClick(View v) {

		dialog.finish();
	}

}
