package CN.TelvaVo;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.provider.Telephony;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

import CN.TelvaVo.Service.SMSService;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.MmsApp;
import CN.TelvaVo.messagesapp.ui.ComposeMessageActivityNoLockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SMSServiceTest extends AppTest {
	final Application app = RuntimeEnvironment.getApplication();

	/** A GSM SMS-DELIVER PDU from a national or "+" international number, UCS-2 text. */
	static byte[] pdu(String from, String text) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String digits = from.replace("+", "");
		out.write(new byte[] { 0, 4, (byte) digits.length(), (byte) (from.startsWith("+") ? 0x91 : 0x81) });
		digits += digits.length() % 2 == 1 ? "F" : "";
		for (int i = 0; i < digits.length(); i += 2) {
			out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		out.write(new byte[] { 0, 8, 0x52, 0x10, 0x51, 0x21, 0x43, 0, 0 });
		byte[] ud = text.getBytes("UTF-16BE");
		out.write(ud.length);
		out.write(ud);
		return out.toByteArray();
	}

	static void receive(String from, String text) throws Exception {
		Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		sms.putExtra("pdus", new Object[] { pdu(from, text) });
		sms.putExtra("format", "3gpp");
		RuntimeEnvironment.getApplication().sendBroadcast(sms);
		idle();
	}

	static void protect(String number, String name, String title) {
		ContentValues row = new ContentValues();
		row.put("phone_number", number);
		row.put("nick_name", name);
		DatabaseHelper.insert("number_list", row);
		if (title != null) {
			row = new ContentValues();
			row.put("phone_number", number);
			row.put("icon", R.drawable.ic_launcher_smsmms);
			row.put("title", title);
			row.put("context", "Something new");
			row.put("sound", "");
			row.put("vibrate", 2);
			row.put("color", 0xFFFF0000);
			DatabaseHelper.insert("notification_list2", row);
		}
	}

	static Notification lastNotification() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0);
	}

	@Test
	public void protectedSmsBecomesUnreadRowNotificationAndPopup() throws Exception {
		protect("5551234", "Ann", "Ann's title");
		protect("system", null, "System title");
		app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putBoolean("NotificationAction", true).commit();
		Robolectric.buildService(SMSService.class).create();
		receive("+15551234", "Hi there");

		Cursor c = DatabaseHelper.query("SELECT body, read, type FROM sms_list WHERE phone_number='5551234'");
		c.moveToFirst();
		assertEquals("Hi there", c.getString(0));
		assertEquals(0, c.getInt(1));
		assertEquals(1, c.getInt(2));
		c.close();
		Notification n = lastNotification();
		assertEquals("Ann's title", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Something new", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertNull(n.vibrate);
		assertEquals(0xFFFF0000, n.ledARGB);

		Intent popup = shadowOf(app).getNextStartedActivity();
		assertEquals("CN.TelvaVo.messagesapp.ui.MessagesPopupActivity", popup.getComponent().getClassName());
		assertEquals("Ann", popup.getStringExtra("text"));
		assertEquals("Hi there", popup.getStringExtra("msg"));
		Intent next = popup.getParcelableExtra("next");
		assertEquals(ComposeMessageActivityNoLockScreen.class.getName(), next.getComponent().getClassName());
		assertEquals("5551234", next.getStringExtra("phoneNum"));
	}

	@Test
	public void openPopupGetsRefreshInsteadAndOtherNumbersUseSystemRow() throws Exception {
		protect("5550001", "Bob", null);
		protect("system", null, "System title");
		app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putBoolean("NotificationAction", true).commit();
		final Intent[] refreshed = new Intent[1];
		app.registerReceiver(new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				refreshed[0] = intent;
				setResultCode(Activity.RESULT_OK);
			}
		}, new IntentFilter("refreshTheMsg"));
		Robolectric.buildService(SMSService.class).create();
		receive("5550001", "Yo");
		assertEquals("Bob", refreshed[0].getStringExtra("text"));
		assertEquals("Yo", refreshed[0].getStringExtra("msg"));
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("System title", lastNotification().extras.getString(Notification.EXTRA_TITLE));
	}

	static void startAppsService() {
		Robolectric.buildService(SMSService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
	}

	static void setting1(String number, int value) {
		ContentValues row = new ContentValues();
		row.put("phone_number", number);
		row.put("setting1", value);
		DatabaseHelper.insert("setting_list", row);
	}

	@Test
	public void closedNotificationKeepsTheSmsWithoutNotificationOrPopup() throws Exception {
		protect("5551234", "Ann", "Ann's title");
		protect("5550001", "Bob", null);
		protect("5550002", "Cid", null);
		protect("system", null, "System title");
		setting1("5551234", 33);
		setting1("system", 33);
		setting1("5550002", 2);
		app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putBoolean("NotificationAction", true).commit();
		startAppsService();
		receive("5551234", "Closed itself");
		receive("5550001", "Closed by system");
		assertNull(lastNotification());
		assertNull(shadowOf(app).getNextStartedActivity());
		Cursor c = DatabaseHelper.query("SELECT count(*) FROM sms_list");
		c.moveToFirst();
		assertEquals(2, c.getInt(0));
		c.close();
		receive("5550002", "Open itself");
		assertEquals("System title", lastNotification().extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void virtualSmsPutsAFakeMessageIntoThePhonesInbox() throws Exception {
		protect("5551234", "Ann", null);
		protect("5550001", "Bob", null);
		ContentValues row = new ContentValues();
		row.put("phone_number", "5551234");
		row.put("random", 0);
		row.put("number", "5559000");
		row.put("body", "Fixed fake");
		DatabaseHelper.insert("virtual_sms_setting_list", row);
		row = new ContentValues();
		row.put("phone_number", "5550001");
		row.put("random", 1);
		row.put("number", "5559001");
		DatabaseHelper.insert("virtual_sms_setting_list", row);
		startAppsService();
		receive("5550001", "Library still empty");
		row = new ContentValues();
		row.put("body", "From the library");
		DatabaseHelper.insert("sms_lib_list", row);
		receive("5551234", "Real one");
		receive("5550001", "Real two");

		java.util.List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
		assertEquals(2, inserts.size());
		assertEquals("content://sms/inbox", inserts.get(0).getUri().toString());
		assertEquals("5559000", inserts.get(0).getContentValues().getAsString("address"));
		assertEquals("Fixed fake", inserts.get(0).getContentValues().getAsString("body"));
		assertEquals("5559001", inserts.get(1).getContentValues().getAsString("address"));
		assertEquals("From the library", inserts.get(1).getContentValues().getAsString("body"));
	}

	@Test
	public void unprotectedOrStoppedServiceKeepsNothing() throws Exception {
		protect("5551234", "Ann", null);
		ServiceController<SMSService> service = Robolectric.buildService(SMSService.class).create();
		receive("5559999", "Not ours");
		assertNull(lastNotification());
		service.destroy();
		receive("5551234", "After stop");
		Cursor c = DatabaseHelper.query("SELECT count(*) FROM sms_list");
		c.moveToFirst();
		assertEquals(0, c.getInt(0));
		c.close();
	}

	@Test
	public void appStartsServiceWhenProtectionIsOnAndAgainOnSmsAgain() {
		assertEquals(SMSService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		app.sendBroadcast(new Intent("smsAgain"));
		idle();
		assertEquals(SMSService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		app.getSharedPreferences("CN.TelvaVo_preferences", 0).edit().putBoolean("protection", false).commit();
		app.sendBroadcast(new Intent("smsAgain"));
		idle();
		assertNull(shadowOf(app).getNextStartedService());
	}
}
