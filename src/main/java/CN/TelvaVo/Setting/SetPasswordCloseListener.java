/*
 * Closes the set-password screen once the soft keyboard is hidden, without saving any of the three
 * fields.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class SetPasswordCloseListener implements View.OnClickListener {
    final SetPasswordDialog dialog;

    SetPasswordCloseListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Hides the keyboard for each of the three fields before finishing, since any of them may hold
     * focus.
     */
    @Override
    public final void onClick(View v) {
        // The input method service is what hides the keyboard; each field's window token tells it
        // which window to hide it from.
        InputMethodManager imm = (InputMethodManager) dialog.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((EditText) dialog.findViewById(R.id.cPasswor)).getWindowToken(), 0);
        imm.hideSoftInputFromWindow(((EditText) dialog.findViewById(R.id.nPassword)).getWindowToken(), 0);
        imm.hideSoftInputFromWindow(((EditText) dialog.findViewById(R.id.dPassword)).getWindowToken(), 0);
        dialog.finish();
    }
}
