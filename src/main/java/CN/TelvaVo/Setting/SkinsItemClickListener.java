package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

// Picks the skin of the row tapped: saves it, moves the radio mark and shows the skin's launcher
// (the same components the protection switch in the settings turns on; skin 4 has none of its own).
final class SkinsItemClickListener implements AdapterView.OnItemClickListener {
	private static final String[] LAUNCHERS = HideIconSettingDialog.SKIN_COMPONENTS;
	final SkinsSettingDialog dialog;

	SkinsItemClickListener(SkinsSettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SharedPreferences.Editor editor = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE).edit();
		editor.putInt("skins", position);
		editor.commit();
		for (int i = 0; i < dialog.items.size(); i++) {
			dialog.items.get(i).put("chosedImage", i == position
					? R.drawable.ic_radio_button_on_black_24dp : R.drawable.ic_radio_button_off_black_24dp);
		}
		dialog.adapter.notifyDataSetChanged();
		if (position < LAUNCHERS.length) {
			for (int i = 0; i < LAUNCHERS.length; i++) {
				dialog.getPackageManager().setComponentEnabledSetting(new ComponentName("CN.TelvaVo", LAUNCHERS[i]),
						i == position ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
								: PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
			}
		}
	}
}
