/*
 * Click handler that closes the ChoseMMSSizeDialog by finishing it, without storing the selected
 * size.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class MmsSizeCloseListener implements View.OnClickListener {
    final ChoseMMSSizeDialog dialog;

    MmsSizeCloseListener(ChoseMMSSizeDialog choseMMSSizeDialog) {
        dialog = choseMMSSizeDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.finish();
    }
}
