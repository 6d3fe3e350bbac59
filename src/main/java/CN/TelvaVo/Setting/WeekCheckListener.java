/*
 * On any checkbox change, updates the dialog's days collection from all seven checkboxes, not just
 * the one that changed. Day codes run from 1 for Sunday to 7 for Saturday.
 */
package CN.TelvaVo.Setting;

import android.widget.CompoundButton;

final class WeekCheckListener implements
		CompoundButton.OnCheckedChangeListener {

	final SetWeekDialog dialog;

	WeekCheckListener(SetWeekDialog setWeekDialog) {
		dialog = setWeekDialog;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// For example, with only Monday and Friday checked, one change adds 2 and 6 and removes 1,
		// 3, 4, 5 and 7.
		if (dialog.sundayBox.isChecked())
			dialog.days.add("1");
		else
			dialog.days.remove("1");

		if (dialog.mondayBox.isChecked())
			dialog.days.add("2");
		else
			dialog.days.remove("2");

		if (dialog.tuesdayBox.isChecked())
			dialog.days.add("3");
		else
			dialog.days.remove("3");

		if (dialog.wednesdayBox.isChecked())
			dialog.days.add("4");
		else
			dialog.days.remove("4");

		if (dialog.thursdayBox.isChecked())
			dialog.days.add("5");
		else
			dialog.days.remove("5");

		if (dialog.fridayBox.isChecked())
			dialog.days.add("6");
		else
			dialog.days.remove("6");

		if (dialog.saturdayBox.isChecked())
			dialog.days.add("7");
		else
			dialog.days.remove("7");

	}

}
