/*
 * Stores the size chosen in ChoseMMSSizeDialog under MMSSize in the app's private preferences,
 * committing synchronously before the dialog finishes.
 */
package CN.TelvaVo.Setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class MmsSizeSaveListener implements View.OnClickListener {
    final ChoseMMSSizeDialog dialog;

    MmsSizeSaveListener(ChoseMMSSizeDialog choseMMSSizeDialog) {
        dialog = choseMMSSizeDialog;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences sharedpreferences = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // maxSize is the value that MmsSizeSpinnerListener copied from its sizes array.
        editor.putInt("MMSSize", dialog.maxSize);
        editor.commit();
        dialog.finish();
    }
}
