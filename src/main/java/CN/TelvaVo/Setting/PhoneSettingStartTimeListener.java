/*
 * Receives the time chosen in the start-time picker and stores its hour and minute on the
 * PhoneSetting screen. No database write happens here.
 */
package CN.TelvaVo.Setting;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class PhoneSettingStartTimeListener implements TimePickerDialog.OnTimeSetListener {
    final PhoneSettingItemClickListener parent;

    PhoneSettingStartTimeListener(PhoneSettingItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        parent.setting.startHour = hour;
        parent.setting.startMinute = minute;
    }
}
