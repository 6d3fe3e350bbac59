/*
 * Closes the SMS font settings screen. Font choices are already saved each time a radio button is
 * checked.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class SmsFontCancelListener implements View.OnClickListener {
    final SMSFontSettingDialog dialog;

    SmsFontCancelListener(SMSFontSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.finish();
    }
}
