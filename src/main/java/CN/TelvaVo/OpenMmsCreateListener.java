/*
 * Opens the MMS compose screen for the chat's contact, passing the number and name as phoneNum and
 * phoneName, then finishes the chat.
 */
package CN.TelvaVo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// 打开编辑彩信界面
final class OpenMmsCreateListener implements View.OnClickListener {
	final SMSChat chat;
	
	OpenMmsCreateListener(SMSChat chat) {
		this.chat = chat;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		Bundle bd = new Bundle();
		bd.putString("phoneNum", chat.phoneNumber);
		bd.putString("phoneName", chat.phoneName);
		intent.putExtras(bd);
		intent.setClass(chat, MMSCreate.class);
		// With CLEAR_TOP plus SINGLE_TOP, an MMSCreate already in the task has the activities
		// above it cleared and receives this intent instead of being recreated. setFlags must come
		// before addFlags, or SINGLE_TOP would be lost.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		chat.startActivity(intent);
		chat.finish();
	}
}
