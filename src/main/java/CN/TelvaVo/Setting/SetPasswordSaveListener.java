/*
 * Checks the change-password form and saves the new password. The current-password field must
 * equal the stored password, and the new and confirm fields must match. The new password must be
 * non-empty and must not start with '0'. Each failed check, and a failed save, shows its own
 * message string.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.DatabaseHelper;

import android.view.View;
import android.widget.EditText;

final class SetPasswordSaveListener implements View.OnClickListener {
    final SetPasswordDialog dialog;

    SetPasswordSaveListener(SetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditText Cpass = (EditText) dialog.findViewById(R.id.cPasswor);
        EditText Npass = (EditText) dialog.findViewById(R.id.nPassword);
        EditText Dpass = (EditText) dialog.findViewById(R.id.dPassword);
        String CPassword = Cpass.getText().toString();
        String NPassword = Npass.getText().toString();
        String DPassword = Dpass.getText().toString();
        String password = DatabaseHelper.getPassword(dialog);
        // When no password is stored, the click does nothing and shows no message.
        if (password != null) {
            if (password.equals(CPassword)) {
                if (NPassword.equals(DPassword)) {
                    // For example, "0123" or an empty entry is rejected here before anything is
                    // written.
                    if (NPassword.startsWith("0") || NPassword.equals("")) {
                        dialog.showMessage((String) dialog.getResources().getText(R.string.setting_password_info4));
                    } else if (DatabaseHelper.setAccount(dialog, NPassword) > 0L) {
                        dialog.showMessage((String) dialog.getResources().getText(R.string.setting_password_info1));
                    } else {
                        dialog.showMessage((String) dialog.getResources().getText(R.string.setting_password_info5));
                    }
                } else {
                    dialog.showMessage((String) dialog.getResources().getText(R.string.setting_password_info2));
                }
            } else {
                dialog.showMessage((String) dialog.getResources().getText(R.string.setting_password_info3));
            }
        }
    }
}
