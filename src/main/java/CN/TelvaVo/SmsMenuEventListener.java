/*
 * Holds the click listener that built the menu; registered as that menu's dismiss listener.
 */
package CN.TelvaVo;

import CN.TelvaVo.Until.ActionMenu;

final class SmsMenuEventListener implements ActionMenu.ActionDismissListener {
	final SmsMenuClickListener menuListener;
	
	SmsMenuEventListener(SmsMenuClickListener menuListener) {
		this.menuListener = menuListener;
	}
}
