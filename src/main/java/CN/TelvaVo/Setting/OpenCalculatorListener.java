/*
 * Goes to CalculatorS the same way as OpenCalculatorFromDialogListener, but from the local restore
 * result. It reaches the settings screen through RestoreBackupListener, RestoreFileListener,
 * RestoreOptionListener and SettingItemClickListener in turn.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.CalculatorS;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenCalculatorListener implements
		DialogInterface.OnClickListener {

	final RestoreBackupListener owner;

	OpenCalculatorListener(RestoreBackupListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		Intent intent = new Intent();
		intent.setClass(owner.owner.owner.owner.dialog,CalculatorS.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	// The start comes before finish, so the calculator screen replaces the settings screen.
    	owner.owner.owner.owner.dialog.startActivity(intent);
    	owner.owner.owner.owner.dialog.finish();
	}
}
