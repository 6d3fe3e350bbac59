/*
 * Receives the time chosen in the end-time picker and stores its hour and minute on the
 * PhoneSetting screen. No database write happens here.
 */
package CN.TelvaVo.Setting;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class PhoneSettingEndTimeListener implements TimePickerDialog.OnTimeSetListener {
    final PhoneSettingItemClickListener parent;

    PhoneSettingEndTimeListener(PhoneSettingItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        parent.setting.endHour = hour;
        parent.setting.endMinute = minute;
    }
}
