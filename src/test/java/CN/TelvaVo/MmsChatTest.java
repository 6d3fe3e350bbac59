/*
 * Tests for the contact's MMS conversation tab. storeMessage persists a one-slide sent MMS to
 * 5550101 through PduPersister, and open builds MMSChat for that contact. The tests check the
 * listed message, pull-to-refresh, and the context menu's delete, save-picture and slideshow
 * items. They call onContextItemSelected with a proxy MenuItem. PICTURE is a real JPEG encoded
 * once per class, so saved files can be compared byte for byte.
 */
package CN.TelvaVo;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;

import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.Until.XListView;
import mms.message.MessageBody;
import mms.message.MessagePart;
import mms.pdu.EncodedString;
import mms.pdu.PduPersister;
import mms.pdu.SendRequestPdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MmsChatTest extends AppTest {
	/**
	 * An 8×6 JPEG generated once and shared by storeMessage and the byte comparison in
	 * saveWritesThePicture.
	 */
	static final byte[] PICTURE = jpeg(8, 6);

	/**
	 * Encodes a new RGB image of the given size, whose pixels are all zero. The IOException is
	 * rethrown unchecked so the method can initialise a static field.
	 */
	static byte[] jpeg(int w, int h) {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		try {
			javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		return out.toByteArray();
	}

	/**
	 * Builds a body part whose type and location strings are turned into bytes with getBytes(),
	 * which uses the platform default charset.
	 */
	static MessagePart part(String type, String cl, byte[] data) {
		MessagePart p = new MessagePart();
		p.setContentType(type.getBytes());
		p.setContentLocation(cl.getBytes());
		p.setData(data);
		return p;
	}

	// A sent MMS of one slide (picture and "hello") in the pdu/part tables; returns its id.
	static long storeMessage() {
		SendRequestPdu pdu = new SendRequestPdu();
		pdu.setTo(new EncodedString("5550101"));
		pdu.setSubject(new EncodedString("hi"));
		// The date is in seconds, so the millisecond clock is divided by 1000.
		pdu.setDate(System.currentTimeMillis() / 1000);
		MessageBody body = new MessageBody();
		// The SMIL part lays out one 2000 ms slide that refers to the image and text parts by
		// their content locations, so these must match the locations given to the parts below.
		body.addPart(part("application/smil", "smil.xml",
				"<smil><body><par dur=\"2000ms\"><img src=\"image_0.jpg\"/><text src=\"text_0.txt\"/></par></body></smil>".getBytes()));
		body.addPart(part("image/jpeg", "image_0.jpg", PICTURE));
		body.addPart(part("text/plain", "text_0.txt", "hello".getBytes()));
		pdu.setBody(body);
		// Box 2 is what the pdu row's msg_box column holds for a sent message, as MmsCreateTest
		// also checks; the returned id keys the pdu and part rows.
		return PduPersister.getInstance(RuntimeEnvironment.getApplication()).persist(pdu, 2);
	}

	static MMSChat open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMSChat.class)
				.putExtra("phoneNum", "5550101").putExtra("phoneName", "Ann");
		return Robolectric.buildActivity(MMSChat.class, intent).setup().get();
	}

	// The context menu's item for the list's first message row (row 0 is the pull-to-refresh header).
	static MenuItem menuItem(int id) {
		// Only getItemId and getMenuInfo are answered. Every other method returns null, so the
		// code under test may call only these two. Position 1 in the menu info skips the header at
		// 0.
		return (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(), new Class<?>[] { MenuItem.class },
				(proxy, method, args) -> method.getName().equals("getItemId") ? id
						: method.getName().equals("getMenuInfo") ? new AdapterView.AdapterContextMenuInfo(null, 1, 0) : null);
	}

	/**
	 * Runs the query, counts its rows and closes the cursor, so repeated counts leave no cursor
	 * open.
	 */
	static int count(String sql) {
		Cursor c = DatabaseHelper.query(sql);
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void listShowsTheContactsMms() {
		storeMessage();
		MMSChat chat = open();
		assertEquals("Ann", ((TextView) chat.findViewById(R.id.userName)).getText().toString());
		assertEquals(1, chat.adapter.getCount());
		assertEquals("hello", chat.messages.get(0).getBody());
		// Opening the tab is expected to leave exactly one setting_list row for the contact with
		// setting3 '0'.
		assertEquals(1, count("SELECT _id FROM setting_list WHERE phone_number='5550101' AND setting3='0'"));

		chat.findViewById(R.id.newmms).performClick();
		Intent sms = shadowOf(chat).getNextStartedActivity();
		// The new-message button starts an intent with an sms: URI for the contact's number.
		assertEquals("sms:5550101", sms.getDataString());
	}

	@Test
	public void pullShowsAnMmsStoredWhileTheTabIsOpen() {
		MMSChat chat = open();
		assertEquals(0, chat.adapter.getCount());
		storeMessage();
		XListView list = (XListView) chat.findViewById(R.id.listMessages);
		// The list must be measured and laid out before touch events reach it. The drag runs 490
		// pixels downward, from y 10 to 500, and idleFor gives the reload 500 ms of looper time.
		list.measure(480, 2000);
		list.layout(0, 0, 480, 2000);
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, 500, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(1, chat.adapter.getCount());
		assertEquals("hello", chat.messages.get(0).getBody());
	}

	@Test
	public void deleteRemovesTheMessage() {
		long id = storeMessage();
		MMSChat chat = open();
		chat.onContextItemSelected(menuItem(2));
		idle();
		// The XListView's adapter also counts the header row, so one is subtracted to get the
		// message rows.
		assertEquals(0, chat.listMessages.getAdapter().getCount() - 1);
		assertEquals(0, count("SELECT _id FROM pdu WHERE _id=" + id));
		assertEquals(0, count("SELECT _id FROM part WHERE mid=" + id));
	}

	@Test
	public void saveWritesThePicture() throws Exception {
		storeMessage();
		MMSChat chat = open();
		chat.onContextItemSelected(menuItem(3));
		// Item 3 writes the picture to download on external storage, named after its content
		// location image_0 plus a 14-digit stamp.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "download").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("image_0\\d{14}\\.jpg"));
		assertArrayEquals(PICTURE, Files.readAllBytes(saved[0].toPath()));
		// The media scanner broadcast must be the first broadcast, so the saved file gets scanned.
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
	}

	@Test
	public void slideshowPlaysAndFinishesAtTheEnd() {
		long id = storeMessage();
		MMSChat chat = open();
		// Item 1 starts ShowMMS with the message id as a string extra, which is then used to build
		// the slideshow.
		chat.onContextItemSelected(menuItem(1));
		Intent show = shadowOf(chat).getNextStartedActivity();
		assertEquals(String.valueOf(id), show.getStringExtra("msgId"));

		ShowMMS slideshow = Robolectric.buildActivity(ShowMMS.class, show).setup().get();
		idle();
		assertEquals("hello", ((TextView) slideshow.findViewById(R.id.msg_text)).getText().toString());
		assertFalse(slideshow.isFinishing());
		// The SMIL slide lasts 2000 ms, so after 2100 ms of looper time the slideshow must have
		// finished.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertTrue(slideshow.isFinishing());
	}
}
