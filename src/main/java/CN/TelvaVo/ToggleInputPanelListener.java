/*
 * Toggles the chat's action panel between visible and gone; an invisible panel is left as it is.
 */
package CN.TelvaVo;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// 切换操作面板到可操作状态,显示键盘
final class ToggleInputPanelListener implements View.OnClickListener {
	final SMSChat chat;
	
	ToggleInputPanelListener(SMSChat chat) {
		this.chat = chat;
	}
	
	@Override
	public final void onClick(View v) {
		
		int vs = chat.actionPanel.getVisibility();
		if( vs == View.VISIBLE ){
			chat.actionPanel.setVisibility(View.GONE);
		}else if( vs == View.GONE ){
			// Before the panel opens, the soft keyboard is hidden using the message input's window
			// token, so the panel appears with the keyboard closed.
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow( chat.messageInput.getWindowToken() ,0);
			chat.actionPanel.setVisibility(View.VISIBLE);
		}
	}
}
