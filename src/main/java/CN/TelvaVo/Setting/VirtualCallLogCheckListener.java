package CN.TelvaVo.Setting;

import android.view.View;

/**
 * The fake number can be edited only while the box is ticked.
 */
final class VirtualCallLogCheckListener implements View.OnClickListener {
    final VirtualCallLogDialog dialog;

    VirtualCallLogCheckListener(VirtualCallLogDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.fakeNumberInput.setEnabled(dialog.enableCheckBox.isChecked());
    }
}
