package CN.TelvaVo.Setting;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Add is enabled only while the input holds text.
 */
final class SmsLibTextWatcher implements TextWatcher {
    final VirtualSMSLib dialog;

    SmsLibTextWatcher(VirtualSMSLib dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        dialog.addButton.setEnabled(s.length() > 0);
    }
}
