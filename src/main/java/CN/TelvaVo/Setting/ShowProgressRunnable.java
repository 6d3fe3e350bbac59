/*
 * Shows the progress dialog built by the reset click listener. The reset thread later dismisses
 * this same instance.
 */
package CN.TelvaVo.Setting;

import android.app.ProgressDialog;

/**
 * Posted so that show() runs on the handler's thread.
 */
final class ShowProgressRunnable implements Runnable {
    private final ProgressDialog progressDialog;
    final ResetPasswordClickListener parent;

    ShowProgressRunnable(ResetPasswordClickListener parent, ProgressDialog progressDialog) {
        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        progressDialog.show();
    }
}
