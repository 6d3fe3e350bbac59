/*
 * Long.compare avoids the overflow that subtracting two dates could cause, and returns 0 for equal
 * dates.
 */
package CN.TelvaVo.Until;

import java.util.Comparator;

import CN.TelvaVo.model.ChatMessage;

// Orders messages by ascending date, so element 0 is the oldest.
public class MessageDateComparator implements Comparator<ChatMessage> {
	@Override
	public int compare(ChatMessage lhs, ChatMessage rhs) {
		return Long.compare(lhs.getDate(), rhs.getDate());
	}
}
