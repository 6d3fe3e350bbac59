/*
 * Toggles the dialog's sliding menu each time the attached view is clicked.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class NotificationSettingClickListener implements View.OnClickListener {
    final NotificationSettingDialog dialog;

    NotificationSettingClickListener(NotificationSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.slidingMenu.toggle();
    }
}
