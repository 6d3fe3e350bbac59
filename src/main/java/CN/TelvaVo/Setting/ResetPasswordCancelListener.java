/*
 * Closes the reset-password screen when the cancel view is clicked, without resetting anything.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class ResetPasswordCancelListener implements View.OnClickListener {
    final ResetPasswordDialog dialog;

    ResetPasswordCancelListener(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.finish();
    }
}
