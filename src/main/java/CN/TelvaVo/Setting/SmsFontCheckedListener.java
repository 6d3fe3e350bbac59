/*
 * Saves the chosen SMS font size to the app's preferences as soon as a radio button is checked:
 * small is stored as 1, normal as 2 and large as 3.
 */
package CN.TelvaVo.Setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

final class SmsFontCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SMSFontSettingDialog dialog;

    SmsFontCheckedListener(SMSFontSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferences.Editor preferences = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE).edit();
        if (checkedId == dialog.smallRadio.getId()) {
            preferences.putInt("font", 1);
        } else if (checkedId == dialog.normalRadio.getId()) {
            preferences.putInt("font", 2);
        } else if (checkedId == dialog.largeRadio.getId()) {
            preferences.putInt("font", 3);
        }
        // An id that matches none of the three buttons leaves the stored font unchanged, and the
        // commit writes nothing new.
        preferences.commit();
    }
}
