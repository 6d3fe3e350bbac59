// Stand-in for the bundled MMS library's mms.message.MessagePart (not served): one part of an MMS, its headers and
// its bytes (in memory, or in the file its data Uri names).
package mms.message;

import android.net.Uri;

public class MessagePart {
	private byte[] contentType;
	private byte[] name;
	private byte[] filename;
	private byte[] contentLocation;
	private byte[] contentId;
	private byte[] data;
	private Uri dataUri;

	public byte[] getContentType() { return contentType; }
	public void setContentType(byte[] contentType) { this.contentType = contentType; }
	public byte[] getName() { return name; }
	public void setName(byte[] name) { this.name = name; }
	public byte[] getFilename() { return filename; }
	public void setFilename(byte[] filename) { this.filename = filename; }
	public byte[] getContentLocation() { return contentLocation; }
	public void setContentLocation(byte[] contentLocation) { this.contentLocation = contentLocation; }
	public byte[] getContentId() { return contentId; }
	public void setContentId(byte[] contentId) { this.contentId = contentId; }
	public byte[] getData() { return data; }
	public void setData(byte[] data) { this.data = data; }
	public Uri getDataUri() { return dataUri; }
	public void setDataUri(Uri dataUri) { this.dataUri = dataUri; }
}
