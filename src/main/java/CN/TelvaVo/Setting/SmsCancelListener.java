/*
 * Closes the SMS setting dialog without setting a result, so no text is passed back.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class SmsCancelListener implements View.OnClickListener {

	final SetSMSDialog dialog;

	SmsCancelListener(SetSMSDialog setSMSDialog) {
		dialog = setSMSDialog;
	}

	@Override
	public final void onClick(View v) {

		dialog.finish();
	}
}
