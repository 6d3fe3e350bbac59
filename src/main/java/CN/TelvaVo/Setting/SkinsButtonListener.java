/*
 * Handles a button click by calling toggle, which opens or closes the skins screen's sliding menu.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class SkinsButtonListener implements View.OnClickListener {
	
	final SkinsSettingDialog owner;
	
	SkinsButtonListener (SkinsSettingDialog owner){
		this.owner=owner;
	}
	
	public final void onClick(View paramView) {
		
		owner.slidingMenu.toggle();
		
			
	}
}
