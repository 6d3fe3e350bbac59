// Stand-in for the bundled MMS library's mms.pdu.EncodedMMS (not served): the WAP binary encoding (OMA MMS
// encapsulation 1.2) of an m-send-req: Message-Type, Transaction-ID, Version, Date, From, To, Subject, then
// Content-Type and the multipart body (each part: content type, Content-Location, Content-ID, data).
package mms.pdu;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import mms.message.MessageBody;
import mms.message.MessagePart;

public class EncodedMMS {
	static final String MIXED = "application/vnd.wap.multipart.mixed", RELATED = "application/vnd.wap.multipart.related";
	private final SendRequestPdu pdu;

	public EncodedMMS(Context context, SendRequestPdu pdu) {
		this.pdu = pdu;
	}

	public byte[] encode() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PduHeaders h = pdu.getHeaders();
		out.write(PduHeaders.MESSAGE_TYPE);
		out.write(PduHeaders.SEND_REQ);
		out.write(PduHeaders.TRANSACTION_ID);
		text(out, "T" + Long.toHexString(System.currentTimeMillis()));
		out.write(PduHeaders.MMS_VERSION);
		out.write(0x92);
		if (h.getValue(PduHeaders.DATE) != null) {
			out.write(PduHeaders.DATE);
			long date = (Long) h.getValue(PduHeaders.DATE);
			int n = 1;
			while (n < 8 && (date >>> (8 * n)) != 0) {
				n++;
			}
			out.write(n);
			for (int i = n - 1; i >= 0; i--) {
				out.write((int) (date >>> (8 * i)) & 0xFF);
			}
		}
		out.write(PduHeaders.FROM);
		out.write(1);
		out.write(0x81); // insert-address-token: the MMS centre puts in the sender
		if (h.getValue(PduHeaders.TO) != null) {
			String to = ((EncodedString) h.getValue(PduHeaders.TO)).getString();
			out.write(PduHeaders.TO);
			encodedString(out, to.matches("[+0-9*#\\- ]+") ? to.replaceAll("[\\- ]", "") + "/TYPE=PLMN" : to);
		}
		if (h.getValue(PduHeaders.SUBJECT) != null) {
			out.write(PduHeaders.SUBJECT);
			encodedString(out, ((EncodedString) h.getValue(PduHeaders.SUBJECT)).getString());
		}
		out.write(PduHeaders.CONTENT_TYPE);
		byte[] type = (byte[]) h.getValue(PduHeaders.CONTENT_TYPE);
		if (type != null && new String(type).equals(MIXED)) {
			out.write(0xA3);
		} else if (type != null && !new String(type).equals(RELATED)) {
			text(out, new String(type));
		} else {
			ByteArrayOutputStream ct = new ByteArrayOutputStream();
			ct.write(0xB3);
			ct.write(0x89); // Type parameter
			text(ct, "application/smil");
			ct.write(0x8A); // Start parameter
			text(ct, "<smil>");
			valueLength(out, ct.size());
			out.write(ct.toByteArray(), 0, ct.size());
		}
		MessageBody body = pdu.getBody();
		int count = body == null ? 0 : body.getPartCount();
		uintvar(out, count);
		for (int i = 0; i < count; i++) {
			MessagePart part = body.getPart(i);
			ByteArrayOutputStream headers = new ByteArrayOutputStream();
			String partType = new String(part.getContentType());
			if (partType.startsWith("text/")) {
				ByteArrayOutputStream ct = new ByteArrayOutputStream();
				text(ct, partType);
				ct.write(0x81); // Charset parameter
				ct.write(0xEA); // utf-8
				valueLength(headers, ct.size());
				headers.write(ct.toByteArray(), 0, ct.size());
			} else {
				text(headers, partType);
			}
			if (part.getContentLocation() != null) {
				headers.write(0x8E);
				text(headers, new String(part.getContentLocation()));
			}
			if (part.getContentId() != null) {
				headers.write(0xC0);
				headers.write('"');
				text(headers, new String(part.getContentId()));
			}
			byte[] data = part.getData() == null ? new byte[0] : part.getData();
			uintvar(out, headers.size());
			uintvar(out, data.length);
			out.write(headers.toByteArray(), 0, headers.size());
			out.write(data, 0, data.length);
		}
		return out.toByteArray();
	}

	static void text(ByteArrayOutputStream out, String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		if (b.length > 0 && (b[0] & 0xFF) >= 0x80) {
			out.write(0x7F);
		}
		out.write(b, 0, b.length);
		out.write(0);
	}

	static void encodedString(ByteArrayOutputStream out, String s) {
		if (s.matches("\\p{ASCII}*")) {
			text(out, s);
			return;
		}
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		valueLength(out, b.length + 2);
		out.write(0xEA);
		out.write(b, 0, b.length);
		out.write(0);
	}

	static void valueLength(ByteArrayOutputStream out, int length) {
		if (length <= 30) {
			out.write(length);
		} else {
			out.write(31);
			uintvar(out, length);
		}
	}

	static void uintvar(ByteArrayOutputStream out, int value) {
		int shift = 28;
		while (shift > 0 && (value >>> shift) == 0) {
			shift -= 7;
		}
		for (; shift > 0; shift -= 7) {
			out.write(0x80 | ((value >>> shift) & 0x7F));
		}
		out.write(value & 0x7F);
	}
}
