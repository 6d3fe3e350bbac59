package CN.TelvaVo.Setting;

import android.widget.RadioGroup;

/**
 * The fixed-content input is editable only while fixed content is chosen.
 */
final class VirtualSmsRadioListener implements RadioGroup.OnCheckedChangeListener {
    final VirtualSMSSettingDialog dialog;

    VirtualSmsRadioListener(VirtualSMSSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        dialog.fixContentInput.setEnabled(dialog.fixContentRadio.isChecked());
    }
}
