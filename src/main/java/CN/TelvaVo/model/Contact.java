/*
 * A mutable record of one protected number with its nickname, last message, date and unread flag;
 * any instance can also serve as a Comparator.
 */
package CN.TelvaVo.model;

import java.util.Comparator;

// A protected number with its last message; as a Comparator it puts the newest first.
public class Contact implements Comparator<Contact> {
	private String nickName;
	private String phoneNumber;
	private String lastMessage;
	private long date;
	private boolean unread;

	public void setNickName(String nickName) { this.nickName = nickName; }
	public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
	public void setLastMessage(String lastMessage) { this.lastMessage = lastMessage; }
	public void setDate(long date) { this.date = date; }
	public void setUnread(boolean unread) { this.unread = unread; }
	public String getPhoneNumber() { return phoneNumber; }
	public String getLastMessage() { return lastMessage; }
	public boolean isUnread() { return unread; }

	@Override
	public int compare(Contact lhs, Contact rhs) {
		// The arguments are swapped so the larger date sorts first: for dates 200 and 100 the
		// result is positive when lhs holds 100, which puts 200 ahead. Long.compare avoids the
		// overflow a subtraction could hit.
		return Long.compare(rhs.date, lhs.date);
	}
}
