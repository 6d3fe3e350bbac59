package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.DialogInterface;

/**
 * Finishes the dialog only when the password equals the setting_password_info1 text exactly. Any
 * other value leaves it open.
 */
final class AddRulePasswordConfirmListener implements DialogInterface.OnClickListener {
	private final String password;
	final AddRuleDialog dialog;

	AddRulePasswordConfirmListener(AddRuleDialog addRuleDialog, String s) {
		dialog = addRuleDialog;
		password = s;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
		if (password.equals((String) dialog.getResources().getText(R.string.setting_password_info1))) {
			dialog.finish();
		}
	}
}
