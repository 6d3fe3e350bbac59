/*
 * Leaves the settings screen for CalculatorS. CLEAR_TOP together with SINGLE_TOP reuses an
 * existing CalculatorS on the task stack and drops the activities above it. The setting dialog
 * then finishes itself.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.CalculatorS;

import android.content.DialogInterface;
import android.content.Intent;

final class SettingCalculatorListener implements
		DialogInterface.OnClickListener {

	final SettingDialog dialog;

	SettingCalculatorListener(SettingDialog settingDialog) {
		this.dialog = settingDialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {

		Intent intent = new Intent();
		intent.setClass(dialog, CalculatorS.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		dialog.startActivity(intent);
		dialog.finish();
	}
	
	}
