/*
 * Runs BackupRestoreService against a fake message store. A ContentProvider registered for the
 * sms, mms and mms-sms authorities serves tables from an in-memory SQLite database; each test
 * fills it with raw SQL and reads it back as text through rows(). run() starts the service with a
 * url of "backup" or "restore" and a file name. end() then alternates short sleeps with
 * main-looper idles until the service stops itself, destroys it, and returns the ticker and text
 * of notification 1001. The static phone and idles fields are shared between the test thread and
 * the provider calls made from the service's worker.
 */
package CN.TelvaVo;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import CN.TelvaVo.Until.BackupDatabase;
import CN.TelvaVo.messagesapp.util.BackupRestoreService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackupRestoreServiceTest extends AppTest {
	static final byte[] IMAGE = { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2 };
	/**
	 * Created in memory before each test and closed after it; it is static so that provider
	 * instances can reach it without a reference to the test.
	 */
	static SQLiteDatabase phone;
	/**
	 * Counts main-looper turns; volatile because the worker thread reads it while the test thread
	 * increments it.
	 */
	static volatile int idles;
	Context app = RuntimeEnvironment.getApplication();

	// The phone's sms, mms and mms-sms providers over one small database.
	public static class Phone extends ContentProvider {
		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

		/**
		 * Any sms URI maps to sms. An mms URI with an addr segment maps to addr, one with part
		 * maps to part, and any other mms URI maps to pdu.
		 */
		static String table(Uri uri) {
			List<String> s = uri.getPathSegments();
			return uri.getAuthority().equals("sms") ? "sms" : s.contains("addr") ? "addr" : s.contains("part") ? "part" : "pdu";
		}

		static String where(Uri uri, String selection) {
			List<String> s = uri.getPathSegments();
			if (s.isEmpty() || s.size() == 1 && s.get(0).equals("part")) return selection;
			return s.get(0).equals("part") ? "_id=" + s.get(1) : s.size() == 1 ? "_id=" + s.get(0) : "msg_id=" + s.get(0);
		}

		/**
		 * INSERT OR IGNORE on the unique r column gives each recipient one thread id however often
		 * it is asked for; the trailing ';' added by rows() is stripped.
		 */
		static String thread(String recipient) {
			phone.execSQL("INSERT OR IGNORE INTO threads (r) VALUES (?)", new Object[] { recipient });
			return rows("SELECT _id FROM threads WHERE r=" + android.database.DatabaseUtils.sqlEscapeString(recipient)).replace(";", "");
		}

		// The app's main thread runs beside its worker: a call from the worker waits for the main looper's next
		// turn, so the progress tick the worker posted first is handled before its end, as on a phone.
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// n is read once, and the call waits in 1 ms steps until the test has counted two more
			// idles.
			for (int n = idles; idles < n + 2; ) LockSupport.parkNanos(1000000);
			// An mms-sms query returns the recipient's thread id as a one-row, one-column cursor;
			// every other query goes to the table chosen by table().
			return uri.getAuthority().equals("mms-sms") ? phone.rawQuery("SELECT " + thread(uri.getQueryParameter("recipient")), null)
					: phone.query(table(uri), projection, where(uri, selection), args, null, null, order);
		}

		public Uri insert(Uri uri, ContentValues values) {
			for (int n = idles; idles < n + 2; ) LockSupport.parkNanos(1000000);
			String table = table(uri), id = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
			// An SMS gets its thread from its address, so restored messages from 5550001 land in
			// thread 1 again.
			if (table.equals("sms")) values.put("thread_id", thread(values.getAsString("address")));
			if (uri.getPathSegments().contains("inbox")) values.put("type", 1); // as Android's: content://sms/inbox is received
			// Address and part rows are tied to the message id taken from the URI.
			if (table.equals("addr")) values.put("msg_id", id);
			if (table.equals("part")) {
				values.put("mid", id);
				// A part without text is given a fresh path in the data folder, unique per call
				// through System.nanoTime(), which openFile later serves.
				if (!values.containsKey("text")) values.put("_data", new File(DATA, "PART_" + System.nanoTime()).getPath());
			}
			long row = phone.insert(table, null, values);
			return row < 0 ? null : Uri.parse("content://" + uri.getAuthority() + (table.equals("part") ? "/part/" : "/") + row);
		}

		public int delete(Uri uri, String selection, String[] args) {
			return phone.delete(table(uri), where(uri, selection), args);
		}

		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			// rows() prints a SQL NULL as "null", so a part whose _data is NULL is refused with
			// FileNotFoundException.
			String path = rows("SELECT _data FROM part WHERE " + where(uri, null)).replace(";", "");
			if (path.equals("null")) throw new FileNotFoundException(uri.toString());
			return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
		}
	}

	@Before
	public void setUpPhone() throws Exception {
		// create(null) gives a fresh in-memory database, so each test starts with empty tables.
		phone = SQLiteDatabase.create(null);
		// Columns other than the keys are untyped, so SQLite keeps whatever type each value is
		// given.
		phone.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, r UNIQUE)");
		phone.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id, address, person, date, read, type, body)");
		phone.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id, date, msg_box, read, sub, m_type)");
		phone.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, contact_id, address, type, charset)");
		phone.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, seq, ct, text, _data)");
		for (String authority : new String[] { "sms", "mms", "mms-sms" }) {
			// One provider class answers all three authorities, and table() and where() tell the
			// calls apart by their URI.
			Robolectric.setupContentProvider(Phone.class, authority);
		}
		// Writes the image part's file into the data folder, where addMessages points that part's
		// _data.
		try (FileOutputStream out = new FileOutputStream(new File(DATA, "image"))) {
			out.write(IMAGE);
		}
	}

	@After
	public void deleteBackups() {
		phone.close();
		// Removes the backup by name so the next test starts without m.db.
		BackupDatabase.delete("m.db");
	}

	// An MMS from 5550001 to 5550002 (this phone) and 5550003 with an image and a text part, in 5550001's thread 1, and
	// with sms two SMS (received, sent).
	static void addMessages(boolean sms) {
		// Columns are (id, thread, address, person, date, read, type, body): row 1 is read, type
		// 1, at 1000; row 2 is unread, type 2, at 2000.
		if (sms) phone.execSQL("INSERT INTO sms VALUES (1,1,'5550001',0,1000,1,1,'hi'),(2,1,'5550001',0,2000,0,2,'hello')");
		phone.execSQL("INSERT INTO pdu VALUES (7,1,1500,1,1,'pic',132)");
		// Type 137 is on the sender's row and 151 on both recipients' rows, all tied to pdu 7.
		phone.execSQL("INSERT INTO addr VALUES (1,7,0,'5550001',137,106),(2,7,0,'5550002',151,106),(3,7,0,'5550003',151,106)");
		// Part 1 points at the image file and has no text; part 2 has text and no file, so
		// openFile refuses it.
		phone.execSQL("INSERT INTO part VALUES (1,7,0,'image/png',NULL,'" + new File(DATA, "image") + "'),(2,7,1,'text/plain','look',NULL)");
	}

	/**
	 * Flattens a result to text, joining columns with ',' and ending each row with ';', so two
	 * rows (a,b) and (c,d) read "a,b;c,d;". SQL NULL prints as "null", and no rows give "".
	 */
	static String rows(String sql) {
		StringBuilder b = new StringBuilder();
		Cursor c = phone.rawQuery(sql, null);
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) b.append(c.getString(i)).append(i + 1 < c.getColumnCount() ? "," : ";");
		}
		c.close();
		return b.toString();
	}

	// Starts the service as a caller would, lets it run to its end and be destroyed; gives the notification's texts.
	String run(String url, String file) throws Exception {
		// url picks the work and filename the backup file; startCommand(0, 1) passes flags 0 and
		// start id 1.
		Intent intent = new Intent(app, BackupRestoreService.class).putExtra("url", url).putExtra("filename", file);
		return end(Robolectric.buildService(BackupRestoreService.class, intent).create().startCommand(0, 1));
	}

	String end(ServiceController<BackupRestoreService> service) throws Exception {
		// Runs up to 5000 rounds of a 2 ms sleep plus an idle, about 10 s of sleeping; each round
		// counts an idle so that waiting provider calls can proceed.
		for (int i = 0; i < 5000 && !shadowOf(service.get()).isStoppedBySelf(); i++, idles++) {
			Thread.sleep(2);
			idle();
		}
		service.destroy();
		// Notification 1001 carries the result; its ticker and text are joined with " / " for a
		// single comparison.
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
		return n.tickerText + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
	}

	String status(String key) {
		// The service records each run's outcome under its status key in the backup_restore
		// preferences.
		return app.getSharedPreferences("backup_restore", 0).getString(key, null);
	}

	@Test
	public void backupCopiesPhoneMessages() throws Exception {
		addMessages(true);
		// Three messages are backed up, two SMS and one MMS, and the first broadcast sent is
		// BRListRefresh.
		assertEquals("Successfully backed up messages. / Backed up 3 messages.", run("backup", "m.db"));
		assertEquals("BRListRefresh", shadowOf((android.app.Application) app).getBroadcastIntents().get(0).getAction());
		assertEquals("success", status(BackupRestoreService.BACKUP_STATUS));
		// Attaching the backup to the phone database lets one query read both: the sms_list count
		// of 2, and the image part of MMS 7 with its first 151 address and its bytes stored as
		// Base64 with flag 0.
		phone.execSQL("ATTACH '" + BackupDatabase.toFile("m.db") + "' AS b");
		assertEquals("2,7,5550002,image/png," + Base64.encodeToString(IMAGE, 0) + ";", rows("SELECT (SELECT count(*) FROM b.sms_list),"
				+ "mid,(SELECT address FROM b.addr WHERE type=151),ct,_data FROM b.part WHERE _data NOT NULL"));
		// The temporary m.db.tmp is gone once the run ends.
		assertTrue(!BackupDatabase.toFile("m.db.tmp").exists());
	}

	@Test
	public void restoreBringsBackTheSameMessages() throws Exception {
		addMessages(true);
		// Ids, SMS thread ids and part file paths are left out because restoring hands out new
		// ones; pdu's thread_id is compared, so the MMS must land in thread 1 again.
		String seen = "SELECT address,person,date,read,type,body FROM sms;SELECT thread_id,date,msg_box,read,sub,m_type FROM pdu;"
				+ "SELECT address,type,charset FROM addr;SELECT seq,ct,text,_data IS NULL FROM part";
		String before = "";
		for (String sql : seen.split(";")) before += rows(sql);
		run("backup", "m.db");
		// Only the message tables are emptied and threads are kept, so restore must rebuild these
		// rows from the backup alone.
		for (String table : new String[] { "sms", "pdu", "addr", "part" }) phone.delete(table, null, null);
		assertEquals("Successfully restored messages. / Restored 3 messages.", run("restore", "m.db"));
		assertEquals("success", status(BackupRestoreService.RESTORE_STATUS));
		String after = "";
		for (String sql : seen.split(";")) after += rows(sql);
		assertEquals(before, after);
		// The restored image part's file is read back through the provider's openFile and must
		// hold the same bytes.
		try (InputStream in = app.getContentResolver().openInputStream(Uri.parse("content://mms/part/" + rows("SELECT _id FROM part WHERE seq=0").replace(";", "")))) {
			assertArrayEquals(IMAGE, in.readAllBytes());
		}
		// once more into a phone that holds them: the providers give new ids and nothing is lost
		run("restore", "m.db");
		// After a second restore there are 4 SMS, 2 MMS and 4 parts: every message was added again
		// under new ids rather than skipped.
		assertEquals("4,2,4;", rows("SELECT (SELECT count(*) FROM sms),(SELECT count(*) FROM pdu),count(*) FROM part"));
	}

	@Test
	public void backupCountsWhatThePhoneHolds() throws Exception {
		// An empty phone still backs up with success and 0 messages; after that, a lone MMS counts
		// as 1.
		assertEquals("Successfully backed up messages. / Backed up 0 messages.", run("backup", "m.db"));
		assertEquals("success", status(BackupRestoreService.BACKUP_STATUS));
		addMessages(false);
		assertEquals("Successfully backed up messages. / Backed up 1 messages.", run("backup", "m.db"));
	}

	// The worker ends while the main thread is a second behind, its progress tick due before the end (round 0) or
	// falling due behind it (round 1): the notification still ends with the result.
	@Test
	public void aProgressTickAfterTheEndLeavesTheResult() throws Exception {
		// The paused main queue's size shows how many messages the worker has posted but the main
		// thread has not yet run.
		ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
		for (int round = 0; round < 2; round++) {
			ServiceController<BackupRestoreService> service = Robolectric.buildService(BackupRestoreService.class).create();
			service.get().onStartCommand(new Intent().putExtra("url", "backup").putExtra("filename", "m.db"), 0, 1);
			// Waits up to about 10 s for the first posted message; in round 1 it is run before the
			// worker ends.
			for (int i = 0; i < 5000 && queue.internalGetSize() < 1; i++) Thread.sleep(2);
			if (round == 1) idle();
			// Counting idles without running any lets the worker's provider calls go on while the
			// main thread stays behind, until two messages are queued.
			for (int i = 0; i < 5000 && queue.internalGetSize() < 2; i++, idles++) Thread.sleep(2);
			// Moving the clock forward one second makes the queued messages due, so end() runs
			// them all.
			ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
			assertEquals("round " + round, "Successfully backed up messages. / Backed up 0 messages.", end(service));
		}
	}

	@Test
	public void requestsWithoutWorkOrFile() throws Exception {
		BackupRestoreService service = Robolectric.buildService(BackupRestoreService.class).create().get();
		// A null intent, or one missing url or filename, does nothing: no notification is posted
		// and no status is written.
		service.onStartCommand(null, 0, 1);
		service.onStartCommand(new Intent().putExtra("url", "backup"), 0, 1);
		service.onStartCommand(new Intent().putExtra("filename", "m.db"), 0, 1);
		assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
		assertTrue(app.getSharedPreferences("backup_restore", 0).getAll().isEmpty());
		// A restore from a file that does not exist ends with the status "fail".
		run("restore", "missing.db");
		assertEquals("fail", status(BackupRestoreService.RESTORE_STATUS));
	}
}
