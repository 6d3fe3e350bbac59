package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

// Hides or shows the launcher icon: disables or enables the launcher component of the current skin
// (pref "skins", the same components the protection switch enables).
public class HideIconSettingDialog extends BaseActivity implements View.OnClickListener {
	static final String[] SKIN_COMPONENTS = { "CN.TelvaVo.Calculator", "CN.TelvaVo.TipsCalculator",
			"CN.TelvaVo.FinancialCalculator", "CN.TelvaVo.AudioManager" };
	private ComponentName launcher;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hideicon_setting_dialog);
		int skin = getSharedPreferences("CN.TelvaVo_preferences", MODE_PRIVATE).getInt("skins", 0);
		CheckBox hide = (CheckBox) findViewById(R.id.hide_icon);
		if (skin < SKIN_COMPONENTS.length) {
			launcher = new ComponentName("CN.TelvaVo", SKIN_COMPONENTS[skin]);
			hide.setChecked(getPackageManager().getComponentEnabledSetting(launcher)
					== PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
			hide.setOnClickListener(this);
		} else {
			hide.setEnabled(false);
		}
		findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onClick(View view) {
		getPackageManager().setComponentEnabledSetting(launcher,
				((CheckBox) view).isChecked() ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED
						: PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}
}
