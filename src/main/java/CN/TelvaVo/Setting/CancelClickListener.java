/*
 * Closes the dialog it is attached to and does nothing else, whichever button index is passed.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	
	final ApnCheckListener owner;
	
	CancelClickListener (ApnCheckListener owner) { 
		this.owner=owner;
	}
	

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
