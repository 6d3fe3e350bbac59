package CN.TelvaVo.Setting;

import android.content.Intent;
import android.view.View;

// The custom button of the APN screen opens the custom APN form.
final class OpenCustomApnListener implements View.OnClickListener {
	final APNSettingDialog dialog;

	OpenCustomApnListener(APNSettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.startActivity(new Intent(dialog, CustomAPNDialog.class));
	}
}
