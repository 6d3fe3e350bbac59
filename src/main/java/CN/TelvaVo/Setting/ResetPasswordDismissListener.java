/*
 * Click listener for a dialog button that does nothing, so pressing the button only lets the
 * dialog close.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

final class ResetPasswordDismissListener implements DialogInterface.OnClickListener {
    final ResetPasswordDialog dialog;

    ResetPasswordDismissListener(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
