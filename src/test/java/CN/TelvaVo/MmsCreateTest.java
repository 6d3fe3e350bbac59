/*
 * End-to-end tests for the MMS composer. Each test starts a local MmsCenter, points the custom
 * APN's MMSC preference at it, and makes AsyncTasks run inline. send() clicks Send and calls every
 * registered network callback as if the network had come up. It then runs the started
 * MMSSendService by hand, waits for it to stop itself and returns the last "send_mms_" broadcast.
 * The tests check what the centre received, the pdu and part rows written, slide navigation and
 * its limit, the size limit, the picture pickers and scaling.
 */
package CN.TelvaVo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import CN.TelvaVo.Service.MMSSendService;
import CN.TelvaVo.Until.DatabaseHelper;
import mms.util.ResizeImage;
import mmsc.MmsCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MmsCreateTest extends AppTest {
	/**
	 * Both fields are set in setUp for every test; center is stopped in tearDown.
	 */
	Application app;
	MmsCenter center;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// A new MmsCenter for each test, so received holds only that test's messages.
		center = new MmsCenter();
		// custom_apn together with apn_mmsc points sends at the local centre; sendWithoutApnFails
		// turns custom_apn off to see the failure path.
		app.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE).edit()
				.putBoolean("custom_apn", true).putString("apn_mmsc", center.url()).commit();
		// Runnable::run executes each AsyncTask on the calling thread; reset() in tearDown undoes
		// this for later tests.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		center.stop();
		ShadowPausedAsyncTask.reset();
	}

	static MMSCreate compose() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMSCreate.class)
				.putExtra("phoneNum", "5550101").putExtra("phoneName", "Ann");
		return Robolectric.buildActivity(MMSCreate.class, intent).setup().get();
	}

	/**
	 * Clicks the camera button, checks that it asked for ACTION_IMAGE_CAPTURE, and answers with a
	 * blank w×h bitmap in the "data" extra.
	 */
	static void takePicture(MMSCreate create, int w, int h) {
		create.findViewById(R.id.takepic).performClick();
		ShadowActivity.IntentForResult req = shadowOf(create).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.getAction());
		shadowOf(create).receiveResult(req.intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
		idle();
	}

	// Sends what the composer holds: the MMS network comes up, the service posts to the MMS centre.
	String send(MMSCreate create) throws Exception {
		// Drains the started-service queue, so the next getNextStartedService after Send returns
		// the send service and not one started earlier.
		while (shadowOf(app).getNextStartedService() != null) {
			// the protection service the app started
		}
		create.findViewById(R.id.send).performClick();
		idle();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Calls onAvailable on every callback registered with the shadow ConnectivityManager, so
		// the composer goes on as if the requested network were up.
		for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
			cb.onAvailable(ShadowNetwork.newInstance(1));
		}
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(MMSSendService.class.getName(), service.getComponent().getClassName());
		// The captured intent is run through a service built here and started with start id 1.
		MMSSendService sender = Robolectric.buildService(MMSSendService.class, service).create().startCommand(0, 1).get();
		// Polls up to 1000 times at 10 ms, about 10 s, until the service stops itself; the loop
		// ends either way, and the returned broadcast shows the outcome.
		for (int i = 0; i < 1000 && !shadowOf(sender).isStoppedBySelf(); i++) {
			Thread.sleep(10);
		}
		idle();
		String result = null;
		// Keeps the last action starting with send_mms_, such as send_mms_ok or send_mms_fail, or
		// null if there is none.
		for (Intent b : shadowOf(app).getBroadcastIntents()) {
			result = b.getAction().startsWith("send_mms_") ? b.getAction() : result;
		}
		return result;
	}

	@Test
	public void composeTwoSlidesAndSend() throws Exception {
		MMSCreate create = compose();
		((EditText) create.findViewById(R.id.sendText)).setText("first");
		takePicture(create, 64, 48);
		// Next closes slide 1, which holds "first" and the picture, and opens slide 2 for
		// "second".
		create.findViewById(R.id.next).performClick();
		((EditText) create.findViewById(R.id.sendText)).setText("second");
		assertEquals("send_mms_ok", send(create));
		assertEquals(1, center.received.size());

		Cursor pdu = DatabaseHelper.query("SELECT _id,msg_box FROM pdu WHERE address='5550101'");
		assertEquals(1, pdu.getCount());
		pdu.moveToFirst();
		// msg_box 2 is the box stored for the sent message.
		assertEquals(2, pdu.getInt(1));
		Cursor part = DatabaseHelper.query("SELECT ct,text FROM part WHERE mid=" + pdu.getInt(0) + " ORDER BY seq");
		StringBuilder parts = new StringBuilder();
		while (part.moveToNext()) {
			// Text parts are written with their text after "=" and other parts with their type
			// only, in seq order; the expected string shows slide 1's text before its picture.
			parts.append(part.getString(0)).append(part.getString(0).startsWith("text") ? "=" + part.getString(1) : "").append(";");
		}
		assertEquals("application/smil;text/plain=first;image/jpeg;text/plain=second;", parts.toString());
		pdu.close();
		part.close();

		// the composer brings the contact's tabs forward on Send, and again when the centre took the message
		int mains = 0;
		// Pops every started activity; intents with no component are skipped before the class name
		// is compared.
		for (Intent i; (i = shadowOf(create).getNextStartedActivity()) != null;) {
			if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())
					&& "5550101".equals(i.getStringExtra("phoneNum"))) {
				mains++;
			}
		}
		assertEquals(2, mains);

		Intent chat = new Intent(app, MMSChat.class).putExtra("phoneNum", "5550101").putExtra("phoneName", "Ann");
		MMSChat list = Robolectric.buildActivity(MMSChat.class, chat).setup().get();
		// The sent message must also appear in the conversation tab's adapter.
		assertEquals(1, list.adapter.getCount());
	}

	@Test
	public void sendWithoutApnFails() throws Exception {
		// With custom_apn off, the send ends in send_mms_fail, nothing reaches the centre and no
		// pdu row is kept.
		app.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE).edit().putBoolean("custom_apn", false).commit();
		MMSCreate create = compose();
		((EditText) create.findViewById(R.id.sendText)).setText("lost");
		assertEquals("send_mms_fail", send(create));
		assertEquals(0, center.received.size());
		Cursor pdu = DatabaseHelper.query("SELECT _id FROM pdu");
		assertEquals(0, pdu.getCount());
		pdu.close();
	}

	@Test
	public void pictureOverTheSizeLimitIsRefused() {
		// With MMSSize 100, the 64×48 picture is expected to exceed the limit, so the size-limit
		// alert shows and slide 0 keeps no image.
		app.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE).edit().putInt("MMSSize", 100).commit();
		MMSCreate create = compose();
		takePicture(create, 64, 48);
		assertEquals(app.getString(R.string.mms_sizelimit),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(null, create.slideshow.getSlide(0).getImage());
	}

	@Test
	public void sheetsTakeAndChoose() {
		MMSCreate create = compose();
		create.findViewById(R.id.add_image).performClick();
		// The sheet rows are found by view ids 101 and 102. The camera request uses code 5 and the
		// video chooser uses code 3.
		ShadowDialog.getLatestDialog().findViewById(101).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(create).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(5, camera.requestCode);

		create.findViewById(R.id.add_movie).performClick();
		ShadowDialog.getLatestDialog().findViewById(102).performClick();
		ShadowActivity.IntentForResult chooser = shadowOf(create).getNextStartedActivityForResult();
		assertEquals("video/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		assertEquals(3, chooser.requestCode);
	}

	@Test
	public void slidesUpToTheLimit() {
		MMSCreate create = compose();
		EditText box = (EditText) create.findViewById(R.id.sendText);
		TextView status = (TextView) create.findViewById(R.id.SMSStauts);
		// Pressing Next MAXSLIDE times tries to pass the limit: the slideshow stays at MAXSLIDE
		// slides, the alert shows and the status ends with "Slide :10".
		for (int i = 0; i < MMS.MAXSLIDE; i++) {
			box.setText("text " + i);
			create.findViewById(R.id.next).performClick();
		}
		assertEquals(MMS.MAXSLIDE, create.slideshow.size());
		assertEquals(app.getString(R.string.mms_morethan10slides),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(status.getText().toString().endsWith("Slide :10"));

		// Back from the last slide shows "text 8". Deleting that slide shows "text 7" at slide 8,
		// so deletion moves to the previous slide, and Next then reaches "text 9".
		create.findViewById(R.id.preslide).performClick();
		assertEquals("text 8", box.getText().toString());
		create.findViewById(R.id.delslide).performClick();
		assertEquals(MMS.MAXSLIDE - 1, create.slideshow.size());
		assertEquals("text 7", box.getText().toString());
		assertTrue(status.getText().toString().endsWith("Slide :8"));
		create.findViewById(R.id.next).performClick();
		assertEquals("text 9", box.getText().toString());

		// back to the second slide and delete it: on the first slide delete and back are off
		while (create.slideIndex > 1) {
			create.findViewById(R.id.preslide).performClick();
		}
		// The loop leaves slideIndex at 1, the second slide counting from 0; deleting it falls
		// back to the first slide, "text 0".
		create.findViewById(R.id.delslide).performClick();
		assertEquals("text 0", box.getText().toString());
		assertFalse(create.findViewById(R.id.delslide).isEnabled());
		assertFalse(create.findViewById(R.id.preslide).isEnabled());
	}

	@Test
	public void largePictureIsScaledDown() throws Exception {
		File big = new File(app.getCacheDir(), "big.jpg");
		try (FileOutputStream out = new FileOutputStream(big)) {
			// A 1280×960 JPEG in the cache directory is returned as the gallery pick.
			Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		MMSCreate create = compose();
		create.findViewById(R.id.picfolder).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
		shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
		// Polls up to 500 times at 10 ms until slide 0 holds an image.
		for (int i = 0; i < 500 && create.slideshow.getSlide(0).getImage() == null; i++) {
			Thread.sleep(10);
		}
		ResizeImage scaled = new ResizeImage(app, create.slideshow.getSlide(0).getImage().getUri());
		// The picture must come back at 640×480, half of the original on each side.
		assertEquals(640, scaled.getWidth());
		assertEquals(480, scaled.getHeight());
	}
}
