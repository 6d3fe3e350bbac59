// Stand-in for the bundled MMS library's mms.pdu.PduParser (not served): reads the headers of a WAP binary MMS PDU
// (an m-send-conf's Message-ID and Response-Status, ...) and, for an m-send-req, its multipart body too.
package mms.pdu;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import mms.message.MessageBody;
import mms.message.MessagePart;

public class PduParser {
	private final byte[] data;
	private int pos;

	public PduParser(byte[] data) {
		this.data = data;
	}

	public GenericPdu parse() {
		pos = 0;
		PduHeaders h = new PduHeaders();
		while (pos < data.length) {
			int field = u();
			if (field == PduHeaders.CONTENT_TYPE) {
				h.setValue(field, contentType().getBytes());
				break;
			}
			Object v = value();
			if (field == PduHeaders.TO || field == PduHeaders.SUBJECT || field == 0x93) {
				v = new EncodedString(v instanceof String ? (String) v : string((byte[]) v, 1));
			} else if (field == PduHeaders.FROM) {
				v = ((byte[]) v)[0] == (byte) 0x80 ? new EncodedString(string((byte[]) v, 1)) : null;
			} else if (field == PduHeaders.DATE) {
				long date = 0;
				for (byte b : (byte[]) v) {
					date = (date << 8) | (b & 0xFF);
				}
				v = date;
			}
			h.setValue(field, v);
		}
		if (!Integer.valueOf(PduHeaders.SEND_REQ).equals(h.getValue(PduHeaders.MESSAGE_TYPE))) {
			GenericPdu pdu = new GenericPdu();
			pdu.headers.values.putAll(h.values);
			return pdu;
		}
		SendRequestPdu req = new SendRequestPdu();
		req.headers.values.putAll(h.values);
		MessageBody body = new MessageBody();
		int count = pos < data.length ? uintvar() : 0;
		for (int i = 0; i < count; i++) {
			int headersLength = uintvar();
			int dataLength = uintvar();
			int end = pos + headersLength;
			MessagePart part = new MessagePart();
			part.setContentType(contentType().getBytes());
			while (pos < end) {
				int field = u();
				Object v = value();
				if (field == 0x8E) {
					part.setContentLocation(((String) v).getBytes());
				} else if (field == 0xC0) {
					part.setContentId(((String) v).getBytes());
				}
			}
			part.setData(Arrays.copyOfRange(data, pos, pos + dataLength));
			pos += dataLength;
			body.addPart(part);
		}
		req.setBody(body);
		return req;
	}

	private int u() {
		return data[pos++] & 0xFF;
	}

	private int uintvar() {
		int v = 0, b;
		do {
			b = u();
			v = (v << 7) | (b & 0x7F);
		} while ((b & 0x80) != 0);
		return v;
	}

	// A one-octet value (Integer, as the octet), a text (String) or a length-prefixed value (byte[]).
	private Object value() {
		int b = data[pos] & 0xFF;
		if (b >= 0x80) {
			pos++;
			return b;
		}
		if (b <= 31) {
			pos++;
			int length = b == 31 ? uintvar() : b;
			pos += length;
			return Arrays.copyOfRange(data, pos - length, pos);
		}
		return text();
	}

	private String text() {
		if (data[pos] == 0x7F || data[pos] == '"') {
			pos++;
		}
		int start = pos;
		while (data[pos] != 0) {
			pos++;
		}
		return new String(data, start, pos++ - start, StandardCharsets.UTF_8);
	}

	private static String string(byte[] b, int from) {
		if (b.length <= from) {
			return ""; // an empty text
		}
		int end = from;
		while (end < b.length && b[end] != 0) {
			end++;
		}
		return new String(b, from, end - from, StandardCharsets.UTF_8);
	}

	// The media type of a Content-Type value; its parameters are skipped.
	private String contentType() {
		int b = data[pos] & 0xFF;
		if (b > 31 && b < 0x80) {
			return text();
		}
		int stop = -1;
		if (b <= 31) {
			pos++;
			int length = b == 31 ? uintvar() : b;
			stop = pos + length;
			b = data[pos] & 0xFF;
		}
		String type = b >= 0x80 ? WELL_KNOWN[Arrays.asList(CODES).indexOf(u() & 0x7F) + 1] : text();
		if (stop >= 0) {
			pos = stop;
		}
		return type;
	}

	private static final Integer[] CODES = { 0x03, 0x1D, 0x1E, 0x20, 0x23, 0x33 };
	private static final String[] WELL_KNOWN = { "application/octet-stream", "text/plain", "image/gif", "image/jpeg",
			"image/png", EncodedMMS.MIXED, EncodedMMS.RELATED };
}
