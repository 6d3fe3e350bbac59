package CN.TelvaVo.Setting;

import android.view.View;

/**
 * The enable box turns the number and content inputs on or off; the fixed-content input only
 * comes on while fixed content is chosen.
 */
final class VirtualSmsEnableListener implements View.OnClickListener {
    final VirtualSMSSettingDialog dialog;

    VirtualSmsEnableListener(VirtualSMSSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        boolean enabled = dialog.enableCheckBox.isChecked();
        dialog.numberInput.setEnabled(enabled);
        dialog.fixContentRadio.setEnabled(enabled);
        dialog.randomContentRadio.setEnabled(enabled);
        dialog.fixContentInput.setEnabled(enabled && dialog.fixContentRadio.isChecked());
    }
}
