package CN.TelvaVo.Until;

import java.util.Comparator;

import CN.TelvaVo.model.Message2;

// Orders messages by ascending date, so element 0 is the oldest.
public class SmsDateComparator implements Comparator<Message2> {
	@Override
	public int compare(Message2 lhs, Message2 rhs) {
		return Long.compare(lhs.getDate(), rhs.getDate());
	}
}
