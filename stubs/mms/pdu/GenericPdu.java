// Stand-in for the bundled MMS library's parsed PDU (not served): its headers.
package mms.pdu;

public class GenericPdu {
	final PduHeaders headers = new PduHeaders();

	public PduHeaders getHeaders() {
		return headers;
	}
}
