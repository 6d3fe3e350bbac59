/*
 * A plain holder for one call-log entry, filled field by field through setters; duration is kept
 * as text, while callTime and date are longs.
 */
package CN.TelvaVo.model;

// One row of the protected call log.
public class CallLogItem {
	private String name;
	private String phoneNumber;
	private String duration;
	private long callTime;
	private long date;
	private int type;

	public void setName(String name) { this.name = name; }
	public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
	public void setDuration(String duration) { this.duration = duration; }
	public void setCallTime(long callTime) { this.callTime = callTime; }
	public void setDate(long date) { this.date = date; }
	public void setType(int type) { this.type = type; }
}
