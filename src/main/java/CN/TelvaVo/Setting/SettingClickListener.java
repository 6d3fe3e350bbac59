/*
 * Opens or closes the setting dialog's sliding menu, flipping whichever state it is in.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class SettingClickListener implements View.OnClickListener {

	final SettingDialog dialog;

	SettingClickListener(SettingDialog settingDialog) {
		this.dialog = settingDialog;
	}

	@Override
	public final void onClick(View v) {

		dialog.slidingMenu.toggle();
	}

}
