package CN.TelvaVo.Setting;

import android.app.ProgressDialog;
import android.view.View;

final class ResetPasswordClickListener implements View.OnClickListener {
    final ResetPasswordDialog dialog;

    ResetPasswordClickListener(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ProgressDialog Prog = new ProgressDialog(dialog);
        Prog.setTitle("Message");
        Prog.setMessage("Please waitting...");
        Prog.setIndeterminate(true);
        Prog.setCancelable(true);
        ShowProgressRunnable showRunnable = new ShowProgressRunnable(this, Prog);
        // The handler is created on the clicking thread, so the progress dialog is shown there.
        // It is posted before the reset thread starts, and the thread's dismiss (posted to the
        // same thread) comes after it. The reset itself runs on a separate thread.
        new ProgressHandler(this).post(showRunnable);
        new ResetPasswordThread(this, Prog).start();
    }
}
