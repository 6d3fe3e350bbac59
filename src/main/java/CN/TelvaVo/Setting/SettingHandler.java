/*
 * Turns result codes posted by the backup callbacks into messages on the setting dialog. Codes 0
 * (missing database file) and 1 (other failure) both show setting_backup_info2. Code 2 (backup
 * created) shows setting_backup_info1, and any other code is ignored.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.os.Handler;
import android.os.Message;

final class SettingHandler extends Handler {

	final SettingDialog dialog;

	SettingHandler(SettingDialog settingDialog) {
		dialog = settingDialog;
	}

	@Override
	public final void handleMessage(Message msg) {

		switch (msg.what) {
		case 0:
			dialog.showMessage((String) dialog.getResources().getText(
					R.string.setting_backup_info2));
			break;
		case 1:
			dialog.showMessage((String) dialog.getResources().getText(
					R.string.setting_backup_info2));
			break;
		case 2:
			dialog.showMessage((String) dialog.getResources().getText(
					R.string.setting_backup_info1));
			break;
		}
	}
}
