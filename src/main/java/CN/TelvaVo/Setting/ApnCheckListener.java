/*
 * Asks the user to confirm before an MMS check goes ahead. It opens an alert over the APN setting
 * dialog, and both of its buttons get listeners that receive this instance.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.app.AlertDialog;
import android.view.View;

final class ApnCheckListener implements
		View.OnClickListener {

	final APNSettingDialog dialog;

	ApnCheckListener(
			APNSettingDialog apnSettingDialog) {
		dialog = apnSettingDialog;
	}

	@Override
	public final void onClick(View v) {

		// The dialog activity is the alert's context. Each button listener is handed this listener
		// so it can reach the same dialog through the dialog field.
		new AlertDialog.Builder(dialog)
				.setTitle("Message")
				.setMessage(
						dialog.getResources().getText(
								R.string.setting_mms_check_alert))
				.setNegativeButton("Cancel",
						new CancelClickListener(this))
				.setPositiveButton("OK",
						new MmsCheckClickListener(this))
				.show();

	}
}
