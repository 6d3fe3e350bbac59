/*
 * Click handler that closes the APasswordDialog it was built with by finishing that activity on
 * each tap.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class PasswordDialogCloseListener implements View.OnClickListener {
    final APasswordDialog dialog;

    PasswordDialogCloseListener(APasswordDialog aPasswordDialog) {
        dialog = aPasswordDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.finish();
    }
}
