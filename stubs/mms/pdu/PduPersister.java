// Stand-in for the bundled MMS library's mms.pdu.PduPersister (not served): stores an MMS in the app's pdu/part
// tables, each part's bytes in a PART_ file of the hidden .mpm folder on external storage.
package mms.pdu;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import CN.TelvaVo.Until.DatabaseHelper;
import mms.exception.ImageException;
import mms.message.MessageBody;
import mms.message.MessagePart;

public class PduPersister {
	private PduPersister(Context context) {
		DatabaseHelper.getInstance(context);
	}

	public static PduPersister getInstance(Context context) {
		return new PduPersister(context);
	}

	// Returns the new pdu row's id.
	public long persist(GenericPdu pdu, Integer msgBox) {
		PduHeaders h = pdu.getHeaders();
		SQLiteDatabase db = DatabaseHelper.acquire().getWritableDatabase();
		ContentValues v = new ContentValues();
		EncodedString to = (EncodedString) h.getValue(PduHeaders.TO);
		EncodedString from = (EncodedString) h.getValue(PduHeaders.FROM);
		EncodedString address = msgBox == 1 ? from : to;
		if (address != null) {
			v.put("address", address.getString().replaceFirst("/TYPE=.*$", ""));
		}
		EncodedString subject = (EncodedString) h.getValue(PduHeaders.SUBJECT);
		if (subject != null) {
			v.put("sub", subject.getString());
		}
		Object date = h.getValue(PduHeaders.DATE);
		v.put("date", date != null ? (Long) date : System.currentTimeMillis() / 1000);
		v.put("msg_box", msgBox);
		v.put("read", 1);
		v.put("m_type", (Integer) h.getValue(PduHeaders.MESSAGE_TYPE));
		if (h.getValue(PduHeaders.CONTENT_TYPE) != null) {
			v.put("ct_t", new String((byte[]) h.getValue(PduHeaders.CONTENT_TYPE)));
		}
		long id = db.insert("pdu", null, v);
		if (id < 0) {
			throw new ImageException("Can't store the message");
		}
		MessageBody body = pdu instanceof SendRequestPdu ? ((SendRequestPdu) pdu).getBody() : null;
		File dir = new File(Environment.getExternalStorageDirectory(), ".mpm");
		dir.mkdirs();
		for (int i = 0; body != null && i < body.getPartCount(); i++) {
			MessagePart part = body.getPart(i);
			String type = new String(part.getContentType());
			String cl = part.getContentLocation() == null ? null : new String(part.getContentLocation());
			ContentValues p = new ContentValues();
			p.put("mid", id);
			p.put("seq", i);
			p.put("ct", type);
			p.put("cl", cl);
			p.put("name", cl);
			if (part.getContentId() != null) {
				p.put("cid", new String(part.getContentId()));
			}
			byte[] data = part.getData() == null ? new byte[0] : part.getData();
			if (type.startsWith("text/") || type.equals("application/smil")) {
				p.put("chset", 106);
				p.put("text", new String(data));
			}
			File file = new File(dir, "PART_" + System.currentTimeMillis() + "_" + id + "_" + i
					+ (cl != null && cl.contains(".") ? cl.substring(cl.lastIndexOf('.')) : ""));
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(data);
			} catch (IOException e) {
				throw new ImageException("Can't store part " + cl);
			}
			p.put("_data", file.getPath());
			db.insert("part", null, p);
		}
		return id;
	}
}
