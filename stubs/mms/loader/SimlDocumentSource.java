// Stand-in for the bundled MMS library's mms.loader.SimlDocumentSource (not served): loads a stored MMS's parts
// from the app's pdu/part tables.
package mms.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;

import CN.TelvaVo.Until.DatabaseHelper;
import mms.exception.MmsException;
import mms.message.MessageBody;
import mms.message.MessagePart;

public class SimlDocumentSource {
	public static MessageBody loadBody(Context context, String msgId) {
		SQLiteDatabase db = DatabaseHelper.acquire().getWritableDatabase();
		Cursor pdu = db.rawQuery("SELECT _id FROM pdu WHERE _id=?", new String[] { msgId });
		boolean found = pdu.getCount() > 0;
		pdu.close();
		if (!found) {
			throw new MmsException("No message " + msgId);
		}
		MessageBody body = new MessageBody();
		Cursor c = db.rawQuery("SELECT ct,name,fn,cl,cid,_data,text FROM part WHERE mid=? ORDER BY seq,_id",
				new String[] { msgId });
		while (c.moveToNext()) {
			MessagePart part = new MessagePart();
			part.setContentType(bytes(c.getString(0)));
			part.setName(bytes(c.getString(1)));
			part.setFilename(bytes(c.getString(2)));
			part.setContentLocation(bytes(c.getString(3)));
			part.setContentId(bytes(c.getString(4)));
			if (c.getString(5) != null) {
				part.setDataUri(Uri.fromFile(new File(c.getString(5))));
			}
			if (c.getString(6) != null) {
				part.setData(c.getString(6).getBytes());
			}
			body.addPart(part);
		}
		c.close();
		return body;
	}

	private static byte[] bytes(String s) {
		return s == null ? null : s.getBytes();
	}
}
