package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.DialogInterface;

/**
 * Finishes the dialog only when the captured message starts with the setting_unlock_show string.
 * Any other value leaves it open.
 */
final class PasswordUnlockListener implements DialogInterface.OnClickListener {
	private final String message;
	final APasswordDialog dialog;

	PasswordUnlockListener(APasswordDialog aPasswordDialog, String message) {
		dialog = aPasswordDialog;
		this.message = message;
	}

	public final void onClick(DialogInterface dialogInterface, int arg1) {
		if (message.startsWith(dialog.getResources().getString(R.string.setting_unlock_show))) {
			dialog.finish();
		}
	}
}
