/*
 * Copies the fields a row needs from a ChatMessage once: box 1 counts as incoming, type 0 as SMS,
 * and the date is formatted with the DateFormat passed in.
 */
package CN.TelvaVo.messagesapp.ui;

import CN.TelvaVo.model.ChatMessage;

import java.text.DateFormat;
import java.util.Date;

/**
 * One message as a conversation row shows it.
 */
public class MessageItem {
	final int mMessageType;
	final boolean mIncoming;
	final String mDate;
	public final CharSequence mBody;

	public MessageItem(ChatMessage message, DateFormat dateFormat) {
		mMessageType = message.getMessageType();
		mIncoming = message.getBox() == 1;
		mDate = dateFormat.format(new Date(message.getDate()));
		mBody = message.getBody();
	}

	public boolean isSms() {
		return mMessageType == 0;
	}
}
