/*
 * Shows a choice of small, normal or large SMS font and preselects the radio button that matches
 * the int stored under "font" in the app's preferences. Changes in the radio group go to
 * SmsFontCheckedListener, and the OK button goes to SmsFontCancelListener; each listener is given
 * this activity. The Back key finishes the dialog on both press and release.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SMSFontSettingDialog extends BaseActivity {

	RadioButton smallRadio;
	RadioButton normalRadio;
	RadioButton largeRadio;
	private RadioGroup fontRadioGroup;
	private Button okButton;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent arg1) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		default:
			break;
		}
		return super.onKeyUp(keyCode, arg1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sms_font_setting_dialog);
		smallRadio = (RadioButton) findViewById(R.id.small);
		normalRadio = (RadioButton) findViewById(R.id.normal);
		largeRadio = (RadioButton) findViewById(R.id.large);

		fontRadioGroup = (RadioGroup) findViewById(R.id.smsRadioGroup);
		fontRadioGroup.setOnCheckedChangeListener(checkedListener);
		okButton = (Button) findViewById(R.id.ok_button);
		okButton.setOnClickListener(new SmsFontCancelListener(this));

		// get font
		SharedPreferences settings = getSharedPreferences(
				"CN.TelvaVo_preferences", 0);
		// A missing key counts as 2, so a first run shows Normal checked. A stored value other
		// than 1, 2 or 3 changes no button.
		int font = settings.getInt("font", 2);

		if (font == 1) {
			smallRadio.setChecked(true);
			normalRadio.setChecked(false);
			largeRadio.setChecked(false);
		} else if (font == 2) {
			smallRadio.setChecked(false);
			normalRadio.setChecked(true);
			largeRadio.setChecked(false);
		} else if (font == 3) {
			smallRadio.setChecked(false);
			normalRadio.setChecked(false);
			largeRadio.setChecked(true);
		}
	}

	/**
	 * This field is set when the activity is constructed. It is therefore already non-null when
	 * onCreate registers it on the radio group.
	 */
	private RadioGroup.OnCheckedChangeListener checkedListener = new SmsFontCheckedListener(
			this);
}
