/*
 * Cancel handler for the clear-messages dialog; it does nothing, and the dialog closes on the
 * click.
 */
package CN.TelvaVo;

import android.content.DialogInterface;

final class CancelClearListener implements DialogInterface.OnClickListener {
	final SmsMenuActionListener handler;
	
	CancelClearListener(SmsMenuActionListener handler) {
		this.handler = handler;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
	}
}
