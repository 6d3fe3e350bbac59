/*
 * A Handler bound to the looper of the thread that creates it. It is used to post the progress
 * runnable, and its handleMessage ignores every message.
 */
package CN.TelvaVo.Setting;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
    final ResetPasswordClickListener parent;

    ProgressHandler(ResetPasswordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        }
    }
}
