// Stand-in for the bundled MMS library's mms.pdu.SendRequestPdu (not served): an m-send-req, its headers and body.
package mms.pdu;

import mms.message.MessageBody;

public class SendRequestPdu extends GenericPdu {
	private MessageBody body;

	public SendRequestPdu() {
		headers.setValue(PduHeaders.MESSAGE_TYPE, PduHeaders.SEND_REQ);
	}

	public void setTo(EncodedString to) {
		headers.setValue(PduHeaders.TO, to);
	}

	public void setSubject(EncodedString subject) {
		headers.setValue(PduHeaders.SUBJECT, subject);
	}

	public void setDate(long date) {
		headers.setValue(PduHeaders.DATE, date);
	}

	public void setContentType(byte[] type) {
		headers.setValue(PduHeaders.CONTENT_TYPE, type);
	}

	public void setBody(MessageBody body) {
		this.body = body;
	}

	public MessageBody getBody() {
		return body;
	}
}
