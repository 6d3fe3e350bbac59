/*
 * Click handler that closes the ChoseColorDialog it was built with by finishing that activity on
 * each tap.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class ColorDialogCloseListener implements View.OnClickListener {
    final ChoseColorDialog dialog;

    ColorDialogCloseListener(ChoseColorDialog choseColorDialog) {
        dialog = choseColorDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.finish();
    }
}
