/*
 * Closes the dialog it is attached to and ignores which button was pressed.
 */
package CN.TelvaVo.Setting;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	
	final SettingItemClickListener owner;
	
	DismissListener (SettingItemClickListener owner){
		this.owner=owner;
	}
	
	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
	 
}
