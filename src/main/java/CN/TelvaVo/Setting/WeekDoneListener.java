/*
 * Joins the selected day codes into one string, each followed by a comma, and puts it under the
 * week key in the dialog's intent extras. It then finishes with result code 1.
 */
package CN.TelvaVo.Setting;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;

final class WeekDoneListener implements View.OnClickListener {

	final SetWeekDialog dialog;

	WeekDoneListener(SetWeekDialog setWeekDialog) {
		dialog = setWeekDialog;
	}

	@Override
	public final void onClick(View v) {

		// Codes appear in the iteration order of days. For example, codes iterated as 2 then 6
		// give "2,6,", and no selection gives an empty string.
		String week = "";
		for (Iterator<String> it = dialog.days.iterator(); it
				.hasNext();) {
			String day = it.next();
			week += day + ",";
		}
		Bundle bundle = new Bundle();
		bundle.putString("week", week);
		dialog.intent.putExtras(bundle);
		dialog.setResult(1, dialog.intent);
		dialog.finish();
	}
}
