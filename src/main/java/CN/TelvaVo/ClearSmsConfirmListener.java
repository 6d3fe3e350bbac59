/*
 * On confirmation, deletes the chat's rows from the sms_list table, then empties the in-memory
 * message list and refreshes the chat view.
 */
package CN.TelvaVo;

import CN.TelvaVo.Until.DatabaseHelper;

import android.content.DialogInterface;

final class ClearSmsConfirmListener implements DialogInterface.OnClickListener {
	final SmsMenuActionListener handler;
	
	ClearSmsConfirmListener(SmsMenuActionListener handler) {
		this.handler = handler;
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int whichButton ) {
		// Single quotes in the number are doubled for the SQL literal.
		String whereStr = "phone_number='"
				+ String.valueOf(handler.menuListener.chat.phoneNumber).replace("'", "''") + "'";
		DatabaseHelper.delete("sms_list", whereStr);
		handler.menuListener.chat.messageList.clear();
		handler.menuListener.chat.refreshMessages();
	}
}
