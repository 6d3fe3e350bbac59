/*
 * Fills a message's long-press context menu with a title and four items.
 */
package CN.TelvaVo;

import android.view.ContextMenu;
import android.view.View;

// 处理长按事件监听器
final class SmsContextMenuListener implements View.OnCreateContextMenuListener {
	final SMSChat chat;
	
	SmsContextMenuListener(SMSChat chat) {
		this.chat = chat;
	}
	
	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderTitle(chat.getResources().getText(R.string.sms_menu_title));
		// Item ids 0 forward, 1 copy, 2 delete and 3 call are what the selection handler gets from
		// getItemId.
		menu.add(0, 0, 0, chat.getResources().getText(R.string.sms_menu_forward));
		menu.add(0, 1, 0, chat.getResources().getText(R.string.sms_menu_copy));
		menu.add(0, 2, 0, chat.getResources().getText(R.string.sms_menu_del));
		menu.add(0, 3, 0, chat.getResources().getText(R.string.sms_menu_call));
	}
}
