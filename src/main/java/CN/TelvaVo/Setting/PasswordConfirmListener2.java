package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class PasswordConfirmListener2 implements
		DialogInterface.OnClickListener {

	private final String oldPassword;
	final SetPasswordDialog dialog;

	PasswordConfirmListener2(SetPasswordDialog setPasswordDialog,
			String oldPassword) {
		dialog = setPasswordDialog;
		this.oldPassword = oldPassword;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {

		if (oldPassword.equals((String) dialog.getResources().getText(
				R.string.setting_password_info1))) {
			// 隐藏键盘
			InputMethodManager imm = (InputMethodManager) dialog
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			EditText text = (EditText) dialog.findViewById(R.id.cPasswor);
			imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
			EditText text2 = (EditText) dialog
					.findViewById(R.id.nPassword);
			imm.hideSoftInputFromWindow(text2.getWindowToken(), 0);
			EditText text3 = (EditText) dialog
					.findViewById(R.id.dPassword);
			imm.hideSoftInputFromWindow(text3.getWindowToken(), 0);
			dialog.finish();
		}
	}
}
