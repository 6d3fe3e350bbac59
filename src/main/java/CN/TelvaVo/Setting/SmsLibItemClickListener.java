package CN.TelvaVo.Setting;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped entry becomes the one Delete removes.
 */
final class SmsLibItemClickListener implements AdapterView.OnItemClickListener {
    final VirtualSMSLib dialog;

    SmsLibItemClickListener(VirtualSMSLib dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.selectedPosition = position;
        dialog.deleteButton.setEnabled(true);
    }
}
