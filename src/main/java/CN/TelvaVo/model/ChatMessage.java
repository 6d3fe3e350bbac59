/*
 * A mutable bean for one conversation message, written through setters and read through getters.
 * messageType tells an SMS from an MMS. address and videoPaths can be set but have no getter here.
 * dateUnit has no setter, so every instance keeps its initial value.
 */
package CN.TelvaVo.model;

// One SMS or MMS of a conversation, as DatabaseHelper loads it.
public class ChatMessage {
	private String id;
	private String address;
	private String subject;
	private String body;
	/**
	 * Kept apart from the numeric date: setting one never updates the other, so a caller must set
	 * both.
	 */
	private String dateText;
	private String imagePaths;
	private String videoPaths;
	private long date;
	private int box;
	// 0 SMS, 1 MMS
	private int messageType;
	// 1: the pdu date is in seconds, the list date in milliseconds
	private int dateUnit = 1;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public void setAddress(String address) { this.address = address; }
	public void setSubject(String subject) { this.subject = subject; }
	public String getBody() { return body; }
	public void setBody(String body) { this.body = body; }
	public void setDateText(String dateText) { this.dateText = dateText; }
	public void setImagePaths(String imagePaths) { this.imagePaths = imagePaths; }
	public void setVideoPaths(String videoPaths) { this.videoPaths = videoPaths; }
	public long getDate() { return date; }
	public void setDate(long date) { this.date = date; }
	public int getBox() { return box; }
	public void setBox(int box) { this.box = box; }
	public int getMessageType() { return messageType; }
	public void setMessageType(int messageType) { this.messageType = messageType; }
	/**
	 * Always returns 1, because nothing in this class changes dateUnit after it is initialised.
	 */
	public int getDateUnit() { return dateUnit; }
	public String getSubject() { return subject; }
	public String getDateText() { return dateText; }
	public String getImagePaths() { return imagePaths; }
}
