/*
 * Runs the password change off the UI thread and reports the result through the screen's handler
 * as message 0 for success or 1 for failure.
 */
package CN.TelvaVo.Setting;

import android.app.ProgressDialog;
import android.os.Message;

final class ResetPasswordThread extends Thread {
    private final ProgressDialog progressDialog;
    final ResetPasswordClickListener parent;

    ResetPasswordThread(ResetPasswordClickListener parent, ProgressDialog progressDialog) {
        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        try {
            if (parent.dialog.changePassword()) {
                Message msg = new Message();
                msg.what = 0;
                parent.dialog.handler.sendMessage(msg);
                return;
            }
            Message msg = new Message();
            msg.what = 1;
            parent.dialog.handler.sendMessage(msg);
        } catch (Exception ex) {
        } finally {
            // Runs on every path. If changePassword throws, the exception is swallowed and no
            // message is sent, but the progress dialog is still dismissed.
            progressDialog.dismiss();
        }
    }
}
