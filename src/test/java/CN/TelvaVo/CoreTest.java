/*
 * Tests the database helper and the app object: a base64 photo stored as text comes back as the
 * same bytes, the password starts as 123 and is stored encrypted, the database opens when the
 * Google account's name gives slashes in its base64, and the app lists the protected numbers from
 * number_list.
 */
package CN.TelvaVo;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.MmsApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoreTest extends AppTest {

	@Test
	public void photoBlobDecodes() {
		byte[] photo = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2 };
		ContentValues row = new ContentValues();
		row.put("phone_number", "5551234");
		// The bytes are stored as base64 text in setting6; reading the column as a blob yields
		// that text's bytes, and decoding them gives the original array back.
		row.put("setting6", Base64.encodeToString(photo, Base64.DEFAULT));
		DatabaseHelper.insert("setting_list", row);
		Cursor cursor = DatabaseHelper.query("SELECT setting6 FROM setting_list WHERE phone_number='5551234'");
		cursor.moveToFirst();
		assertArrayEquals(photo, org.apache.commons.codec.binary.Base64.decodeBase64(cursor.getBlob(0)));
		cursor.close();
	}

	@Test
	public void passwordRoundTripsEncrypted() {
		// A fresh database answers 123 until setAccount replaces it.
		assertEquals("123", DatabaseHelper.getPassword(RuntimeEnvironment.getApplication()));
		assertTrue(DatabaseHelper.setAccount(RuntimeEnvironment.getApplication(), "4711") > 0);
		assertEquals("4711", DatabaseHelper.getPassword(RuntimeEnvironment.getApplication()));
		Cursor cursor = DatabaseHelper.query("SELECT account FROM mpm_list WHERE _id=1");
		cursor.moveToFirst();
		// The account column holds ciphertext, not 4711: decrypting with the helper's key gives
		// 4711, and a different key makes decrypt return null rather than throw.
		byte[] stored = cursor.getString(0).getBytes();
		cursor.close();
		assertEquals("4711", new String(CryptoUtil.decrypt(stored, "PLACEHOLDER_KEY_")));
		assertNull(CryptoUtil.decrypt(stored, "ANOTHER_KEY_123"));
		assertTrue(DatabaseHelper.saveCredentials("ann@example.com", "pw1") > 0);
		// Credentials come back as a two-element array, address first, then password.
		assertArrayEquals(new String[] { "ann@example.com", "pw1" }, DatabaseHelper.getCredentials());
	}

	@Test
	public void googleAccountWithSlashesInItsBase64OpensItsDatabase() throws Exception {
		MmsApp app = (MmsApp) RuntimeEnvironment.getApplication();
		// The test name holds that this account name's base64 contains slashes; the database path
		// built from it must still open.
		shadowOf(AccountManager.get(app)).addAccount(new Account("no\u00ebl.zo\u00eb@example.com", "com.google"));
		// The database is reset before onCreate, so the app builds its path from the new account.
		resetDatabase();
		app.onCreate();
		assertEquals("123", DatabaseHelper.getPassword(app));
		File db = new File(DatabaseHelper.getDatabasePath(app));
		assertTrue(db.exists());
		DatabaseHelper.acquire().close();
		// After closing, the journal and the database file are deleted, then each parent folder up
		// to DATA, so folders made for the path do not outlive the test.
		new File(db.getPath() + "-journal").delete();
		for (File f = db; !f.equals(DATA); f = f.getParentFile()) {
			f.delete();
		}
	}

	@Test
	public void appListsProtectedNumbers() {
		ContentValues row = new ContentValues();
		row.put("phone_number", "5550001");
		row.put("nick_name", "Ann");
		DatabaseHelper.insert("number_list", row);
		// The second number carries a trailing space; the number set must still contain it without
		// the space.
		row.put("phone_number", "5550002 ");
		row.put("nick_name", "Bob");
		DatabaseHelper.insert("number_list", row);
		MmsApp app = (MmsApp) RuntimeEnvironment.getApplication();
		// onCreate is run again after the inserts, so the app loads the two rows; ItemTitle holds
		// the nick name and phoneNum the number, in insert order.
		app.onCreate();
		assertEquals(2, app.getListItem().size());
		assertEquals("Ann", app.getListItem().get(0).get("ItemTitle"));
		assertEquals("5550001", app.getListItem().get(0).get("phoneNum"));
		assertTrue(app.getPhoneNumSet().contains("5550002"));
	}
}
