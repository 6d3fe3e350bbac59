package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.HashSet;

public class SetWeekDialog extends BaseActivity {

	CheckBox sundayBox;
	CheckBox mondayBox;
	CheckBox tuesdayBox;
	CheckBox wednesdayBox;
	CheckBox thursdayBox;
	CheckBox fridayBox;
	CheckBox saturdayBox;

	Intent intent;
	/**
	 * Day numbers are kept as strings, "1" for Sunday through "7" for Saturday, matching the
	 * switch in onCreate.
	 */
	HashSet<String> days = new HashSet<String>();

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
		setContentView(R.layout.setting_week_dialog);

		intent = getIntent();
		String week = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			week = extras.getString("week");
		}

		final Button changePasswordButton = (Button) findViewById(R.id.changePasswordButton);
		final Button changePasswordCancelButton = (Button) findViewById(R.id.changePasswordCancelButton);

		sundayBox = (CheckBox) findViewById(R.id.Sunday);
		mondayBox = (CheckBox) findViewById(R.id.Monday);
		tuesdayBox = (CheckBox) findViewById(R.id.Tuesday);
		wednesdayBox = (CheckBox) findViewById(R.id.Wednesday);
		thursdayBox = (CheckBox) findViewById(R.id.Thursday);
		fridayBox = (CheckBox) findViewById(R.id.Friday);
		saturdayBox = (CheckBox) findViewById(R.id.Saturday);

		// Listeners go on before the stored days are checked, so each restored check also reaches
		// WeekCheckListener, which sets days to the checked boxes.
		sundayBox.setOnCheckedChangeListener(checkedListener);
		mondayBox.setOnCheckedChangeListener(checkedListener);
		tuesdayBox.setOnCheckedChangeListener(checkedListener);
		wednesdayBox.setOnCheckedChangeListener(checkedListener);
		thursdayBox.setOnCheckedChangeListener(checkedListener);
		fridayBox.setOnCheckedChangeListener(checkedListener);
		saturdayBox.setOnCheckedChangeListener(checkedListener);

		// With no stored week all seven days are the default; restored checks below set days to the checked boxes.
		if (week == null) {
			this.days.add("1");
			this.days.add("2");
			this.days.add("3");
			this.days.add("4");
			this.days.add("5");
			this.days.add("6");
			this.days.add("7");
		}

		// display set week days
		if (week != null && week.length() > 0) {
			// week holds comma-separated day numbers, e.g. "2,4,6" checks Monday, Wednesday and
			// Friday. A number outside 1 to 7 is skipped. An empty week (no day chosen) checks none.
			String[] weekStr = week.split(",");
			for (String s : weekStr) {
				switch (Integer.parseInt(s)) {
				case 1:
					sundayBox.setChecked(true);
					break;
				case 2:
					mondayBox.setChecked(true);
					break;
				case 3:
					tuesdayBox.setChecked(true);
					break;
				case 4:
					wednesdayBox.setChecked(true);
					break;
				case 5:
					thursdayBox.setChecked(true);
					break;
				case 6:
					fridayBox.setChecked(true);
					break;
				case 7:
					saturdayBox.setChecked(true);
					break;
				}
			}
		}

		changePasswordButton.setOnClickListener(new WeekDoneListener(this));
		changePasswordCancelButton
				.setOnClickListener(new WeekCancelListener(this));
	}

	/**
	 * This is set at construction, so it is ready when onCreate registers it.
	 */
	private CompoundButton.OnCheckedChangeListener checkedListener = new WeekCheckListener(
			this);
}
