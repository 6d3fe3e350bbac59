/*
 * Turns result messages from the reset thread into alerts on the handler's thread. Code 0 shows
 * the success alert, whose ok button finishes the screen. Code 1 shows the failure alert, whose ok
 * button only closes the alert. Any other code is ignored.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

final class ResetPasswordHandler extends Handler {
    final ResetPasswordDialog dialog;

    ResetPasswordHandler(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The codes are the ones ResetPasswordThread sends: 0 after changePassword returns true
        // and 1 after it returns false.
        switch (msg.what) {
            case 0:
                new AlertDialog.Builder(dialog).setIcon(R.drawable.update).setTitle("Messages").setMessage("Retset Password to 123.").setPositiveButton("ok", new ResetPasswordFinishListener(this)).create().show();
                break;
            case 1:
                new AlertDialog.Builder(dialog).setIcon(R.drawable.update).setTitle("Messages").setMessage("Retset Password fail.").setPositiveButton("ok", new ResetPasswordNoopListener(this)).create().show();
                break;
            default:
                break;
        }
    }
}
