// Stand-in for the bundled MMS library's mms.pdu.PduHeaders (not served): the header fields of an MMS PDU, by their
// WAP field code (0x84 Content-Type, 0x85 Date, 0x8B Message-ID, 0x8C Message-Type, 0x96 Subject, 0x97 To, ...).
package mms.pdu;

import java.util.LinkedHashMap;

public class PduHeaders {
	public static final int CONTENT_TYPE = 0x84, DATE = 0x85, FROM = 0x89, MESSAGE_ID = 0x8B, MESSAGE_TYPE = 0x8C,
			MMS_VERSION = 0x8D, RESPONSE_STATUS = 0x92, SUBJECT = 0x96, TO = 0x97, TRANSACTION_ID = 0x98;
	public static final int SEND_REQ = 0x80, SEND_CONF = 0x81;

	final LinkedHashMap<Integer, Object> values = new LinkedHashMap<Integer, Object>();

	public Object getValue(int field) {
		return values.get(field);
	}

	public void setValue(int field, Object value) {
		values.put(field, value);
	}
}
