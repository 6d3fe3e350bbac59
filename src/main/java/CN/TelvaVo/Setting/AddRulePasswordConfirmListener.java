package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.DialogInterface;

/**
 * Finishes the dialog only when the message equals the setting_password_info1 text exactly. Any
 * other value leaves it open.
 */
final class AddRulePasswordConfirmListener implements DialogInterface.OnClickListener {
	private final String message;
	final AddRuleDialog dialog;

	AddRulePasswordConfirmListener(AddRuleDialog addRuleDialog, String message) {
		dialog = addRuleDialog;
		this.message = message;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
		if (message.equals((String) dialog.getResources().getText(R.string.setting_password_info1))) {
			dialog.finish();
		}
	}
}
