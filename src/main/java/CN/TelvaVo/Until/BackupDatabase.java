/*
 * Wraps one SQLite backup file under DIR. The creating constructor starts a fresh file with the
 * four tables, and the opening constructor reuses an existing file. Callers fill or read the file
 * through insert and the query helpers, then call close. The static helpers turn a name into its
 * path, or delete the file without opening it.
 */
package CN.TelvaVo.Until;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

// A backup of the phone's messages: an SQLite file in the backup folder with the app's sms_list, pdu and part tables
// (part._data holding the Base64 content) plus the MMS addresses in addr.
public class BackupDatabase {
	static final File DIR = new File("/data/data/CN.TelvaVo/files/backup");
	private final Context context;
	private final SQLiteDatabase db;

	// A new, empty backup file (one left from an earlier run is replaced).
	public BackupDatabase(Context context, String name) {
		this.context = context;
		// mkdirs does nothing when the folder already exists, and its result is ignored.
		DIR.mkdirs();
		// Deleting first means the CREATE TABLE statements below never meet tables that are
		// already present, which would make them throw.
		toFile(name).delete();
		db = SQLiteDatabase.openOrCreateDatabase(toFile(name), null);
		db.execSQL("CREATE TABLE sms_list (_id INTEGER PRIMARY KEY, phone_number VARCHAR, date LONG, body VARCHAR,"
				+ " read INTEGER, type INTEGER, status INTEGER, contact_number INTEGER)");
		db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER, date LONG, msg_box INTEGER,"
				+ " read INTEGER, m_id VARCHAR, sub VARCHAR, sub_cs INTEGER, ct_t VARCHAR, ct_l VARCHAR, exp LONG,"
				+ " m_cls VARCHAR, m_type INTEGER, v INTEGER, m_size LONG, pri INTEGER, rr INTEGER, rpt_a INTEGER,"
				+ " resp_st INTEGER, st INTEGER, tr_id VARCHAR, retr_st INTEGER, retr_txt VARCHAR, retr_txt_cs INTEGER,"
				+ " read_status INTEGER, ct_cls INTEGER, resp_txt VARCHAR, d_tm LONG, d_rpt INTEGER, type INTEGER,"
				+ " charset INTEGER, address VARCHAR)");
		db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, seq INTEGER, ct VARCHAR, name VARCHAR,"
				+ " chset INTEGER, cd VARCHAR, fn VARCHAR, cid VARCHAR, cl VARCHAR, ctt_s INTEGER, ctt_t VARCHAR,"
				+ " _data VARCHAR, text VARCHAR, path VARCHAR)");
		db.execSQL("CREATE TABLE addr (msg_id INTEGER, contact_id INTEGER, address VARCHAR, type INTEGER, charset INTEGER)");
	}

	// An existing backup file, opened with SQLiteDatabase's open flags (0 = read-write); a missing file throws.
	public BackupDatabase(Context context, String name, byte flags) {
		this.context = context;
		db = SQLiteDatabase.openDatabase(toFile(name).getPath(), null, flags);
	}

	/**
	 * Returns the new row id, or -1 when SQLite rejects the row, as SQLiteDatabase.insert reports.
	 */
	public long insert(String table, ContentValues values) {
		return db.insert(table, null, values);
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Runs the SQL with no bound arguments; the caller owns the returned cursor and must close it.
	 */
	public Cursor rawQuery(String sql) {
		return db.rawQuery(sql, null);
	}

	public Cursor queryPdus() {
		return db.rawQuery("SELECT * FROM pdu", null);
	}

	/**
	 * The id is bound as a parameter, so any text is matched as a literal value.
	 */
	public Cursor queryAddresses(String msgId) {
		return db.rawQuery("SELECT * FROM addr WHERE msg_id=?", new String[] { msgId });
	}

	public Cursor queryParts(String mid) {
		// Parts come back sorted by seq, so callers can rebuild a message in sequence.
		return db.rawQuery("SELECT * FROM part WHERE mid=? ORDER BY seq", new String[] { mid });
	}

	public void close() {
		db.close();
	}

	public static File toFile(String name) {
		return new File(DIR, name);
	}

	public static boolean delete(String name) {
		return toFile(name).delete();
	}
}
