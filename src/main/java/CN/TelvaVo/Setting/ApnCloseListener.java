/*
 * Click handler that closes the CustomAPNDialog it was built with by finishing that activity on
 * each tap.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class ApnCloseListener implements View.OnClickListener {
    final CustomAPNDialog dialog;

    ApnCloseListener(CustomAPNDialog customAPNDialog) {
        dialog = customAPNDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.finish();
    }
}
