package CN.TelvaVo;

import CN.TelvaVo.Setting.NotificationSettingDialog;
import CN.TelvaVo.Setting.SettingDialog;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

// The settings hub: a tab per settings screen.
public class SettingsActivity extends TabActivity {
	TabHost tabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("setting").setIndicator(getString(R.string.settings_tab_setting))
				.setContent(new Intent(this, SettingDialog.class)));
		tabHost.addTab(tabHost.newTabSpec("notification").setIndicator(getString(R.string.settings_tab_notification))
				.setContent(new Intent(this, NotificationSettingDialog.class)));
		tabHost.setOnTabChangedListener(new TabChangeKeyboardHider(this));
	}
}
