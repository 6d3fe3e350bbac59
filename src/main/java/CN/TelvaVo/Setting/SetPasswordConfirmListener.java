package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class SetPasswordConfirmListener implements
		DialogInterface.OnClickListener {

	private final String message;
	final SetPasswordDialog dialog;

	SetPasswordConfirmListener(SetPasswordDialog setPasswordDialog,
			String message) {
		dialog = setPasswordDialog;
		this.message = message;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {

		if (message.equals((String) dialog.getResources().getText(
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
