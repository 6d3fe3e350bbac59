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
		intent.setFlags(0x4000000);
		intent.addFlags(0x20000000);
		dialog.startActivity(intent);
		dialog.finish();
	}
	
	}
