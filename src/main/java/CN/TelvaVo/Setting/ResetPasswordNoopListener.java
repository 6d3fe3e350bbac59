/*
 * The ok button of the failure alert. Pressing it closes the alert and leaves the reset screen
 * open.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

final class ResetPasswordNoopListener implements DialogInterface.OnClickListener {
    final ResetPasswordHandler parent;

    ResetPasswordNoopListener(ResetPasswordHandler parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
