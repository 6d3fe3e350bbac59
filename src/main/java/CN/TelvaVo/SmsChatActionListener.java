/*
 * Forwards every click it receives to the chat's handleClick, whatever view was clicked.
 */
package CN.TelvaVo;

import android.view.View;

// 事件监听器
final class SmsChatActionListener implements View.OnClickListener {
	final SMSChat chat;
	
	SmsChatActionListener(SMSChat chat) {
		this.chat = chat;
	}
	
	@Override
	public final void onClick(View v) {
		chat.handleClick();
	}
}
