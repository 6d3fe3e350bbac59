/*
 * Leaves the settings screen for CalculatorS, reached from a SettingDialog.RestoreTask dialog.
 * CLEAR_TOP with SINGLE_TOP brings an existing instance forward and removes the activities above
 * it rather than stacking a new one. The current screen is then finished.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.CalculatorS;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenCalculatorFromDialogListener implements
		DialogInterface.OnClickListener {

	final SettingDialog.RestoreTask owner;

	OpenCalculatorFromDialogListener(SettingDialog.RestoreTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		Intent intent = new Intent();
		intent.setClass(owner.dialog,CalculatorS.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	owner.dialog.startActivity(intent);
    	owner.dialog.finish();
	}
}
