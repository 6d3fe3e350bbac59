package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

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
     * focus. "input_method" is Context.INPUT_METHOD_SERVICE.
     */
    @Override
    public final void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) dialog.getSystemService("input_method");
        imm.hideSoftInputFromWindow(((EditText) dialog.findViewById(R.id.cPasswor)).getWindowToken(), 0);
        imm.hideSoftInputFromWindow(((EditText) dialog.findViewById(R.id.nPassword)).getWindowToken(), 0);
        imm.hideSoftInputFromWindow(((EditText) dialog.findViewById(R.id.dPassword)).getWindowToken(), 0);
        dialog.finish();
    }
}
