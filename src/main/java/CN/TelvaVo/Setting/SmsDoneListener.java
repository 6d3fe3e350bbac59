/*
 * Saves the entered SMS text on the dialog and puts it under the sms key in the dialog's intent
 * extras. It then finishes with result code 2, so the launching activity receives the text with
 * its result.
 */
package CN.TelvaVo.Setting;

import android.os.Bundle;
import android.view.View;

final class SmsDoneListener implements View.OnClickListener {

	final SetSMSDialog dialog;

	SmsDoneListener(SetSMSDialog setSMSDialog) {
		this.dialog = setSMSDialog;
	}

	@Override
	public final void onClick(View v) {

		dialog.sms = dialog.getSmsText();
		Bundle bundle = new Bundle();
		bundle.putString("sms", dialog.sms);
		dialog.intent.putExtras(bundle);
		dialog.setResult(2, dialog.intent);
		dialog.finish();
	}
}
