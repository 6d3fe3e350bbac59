/*
 * The ok button of the success alert. Pressing it finishes the reset-password screen that the
 * handler belongs to.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

final class ResetPasswordFinishListener implements DialogInterface.OnClickListener {
    final ResetPasswordHandler parent;

    ResetPasswordFinishListener(ResetPasswordHandler parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        parent.dialog.finish();
    }
}
