package CN.TelvaVo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import CN.TelvaVo.Setting.NotificationSettingDialog;
import CN.TelvaVo.Setting.VirtualCallLogDialog;
import CN.TelvaVo.Setting.VirtualSMSSettingDialog;

/**
 * Opens the tapped row's per-number screen: notification (0), virtual SMS (1), virtual call log (2).
 */
final class SettingItemClickListener implements AdapterView.OnItemClickListener {
	private static final Class<?>[] SCREENS = { NotificationSettingDialog.class, VirtualSMSSettingDialog.class,
			VirtualCallLogDialog.class };
	final CustomizeSetting setting;

	SettingItemClickListener(CustomizeSetting setting) {
		this.setting = setting;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(setting, SCREENS[position]);
		intent.putExtra("phoneNum", setting.phoneNumber);
		setting.startActivity(intent);
	}
}
