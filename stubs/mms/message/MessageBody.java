// Stand-in for the bundled MMS library's mms.message.MessageBody (not served): the ordered parts of an MMS.
package mms.message;

import java.util.ArrayList;

public class MessageBody {
	private final ArrayList<MessagePart> parts = new ArrayList<MessagePart>();

	public int getPartCount() {
		return parts.size();
	}

	public MessagePart getPart(int index) {
		return parts.get(index);
	}

	public void addPart(MessagePart part) {
		parts.add(part);
	}
}
