package CN.TelvaVo.Service;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.ui.ComposeMessageActivityNoLockScreen;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;

import org.apache.commons.codec.binary.Base64;

import CN.TelvaVo.messagesapp.ui.MessagesPopupActivity;

/**
 * The protection: while running, an SMS from a protected number is kept in sms_list and announced with that
 * number's notification settings, and with the message popup when "NotificationAction" is on.
 */
public class SMSService extends Service {
	private BroadcastReceiver smsReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		smsReceiver = new SmsReceiver();
		registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(smsReceiver);
		super.onDestroy();
	}

	final class SmsReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			SmsMessage[] msgs = Telephony.Sms.Intents.getMessagesFromIntent(intent);
			String number = msgs[0].getOriginatingAddress();
			StringBuilder body = new StringBuilder();
			for (SmsMessage msg : msgs) {
				body.append(msg.getMessageBody());
			}
			SQLiteDatabase db = DatabaseHelper.acquire().getWritableDatabase();
			// the sender is matched as a phone number (e.g. +15551234 is 5551234) and kept under the protected form
			Cursor c = db.rawQuery("SELECT nick_name,trim(phone_number) FROM number_list", null);
			String name = null;
			while (name == null && c.moveToNext()) {
				if (PhoneNumberUtils.compare(c.getString(1), number)) {
					name = c.getString(0);
					number = c.getString(1);
				}
			}
			c.close();
			if (name == null) {
				return;
			}

			ContentValues cv = new ContentValues();
			cv.put("phone_number", number);
			cv.put("date", System.currentTimeMillis());
			cv.put("body", body.toString());
			cv.put("read", 0);
			cv.put("type", 1);
			DatabaseHelper.insert("sms_list", cv);
			virtualSms(number);
			if (closed(number)) {
				return;
			}

			Intent next = new Intent(SMSService.this, ComposeMessageActivityNoLockScreen.class);
			next.putExtra("phoneNum", number);
			next.putExtra("phoneName", name);
			next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			notify(number, next);

			if (getSharedPreferences("CN.TelvaVo_preferences", MODE_PRIVATE).getBoolean("NotificationAction", false)) {
				Intent show = new Intent("refreshTheMsg");
				show.putExtra("text", name);
				show.putExtra("msg", body.toString());
				show.putExtra("image", photo(number));
				show.putExtra("next", next);
				// An open popup answers RESULT_OK and shows the new message itself; otherwise a popup opens.
				sendOrderedBroadcast(show, null, new PopupResultReceiver(show), null, 0, null, null);
			}
		}

		/**
		 * Notifications closed (setting1 33) for the number, or for 'system' when the number has no setting_list row.
		 */
		private boolean closed(String number) {
			Cursor c = DatabaseHelper.acquire().getWritableDatabase().rawQuery(
					"SELECT setting1 FROM setting_list WHERE phone_number=? OR phone_number='system' ORDER BY phone_number='system'",
					new String[] { number });
			boolean closed = c.moveToFirst() && c.getInt(0) == 33;
			c.close();
			return closed;
		}

		/**
		 * A number with a virtual_sms_setting_list row also puts a fake message into the phone's inbox: from the
		 * row's number, with its body, or with one of sms_lib_list at random when 'random' is 1.
		 */
		private void virtualSms(String number) {
			SQLiteDatabase db = DatabaseHelper.acquire().getWritableDatabase();
			Cursor c = db.rawQuery("SELECT random,number,body FROM virtual_sms_setting_list WHERE phone_number=?",
					new String[] { number });
			if (c.moveToFirst()) {
				String body = c.getString(2);
				if (c.getInt(0) == 1) {
					Cursor lib = db.rawQuery("SELECT body FROM sms_lib_list ORDER BY random() LIMIT 1", null);
					body = lib.moveToFirst() ? lib.getString(0) : null;
					lib.close();
				}
				if (body != null) {
					ContentValues fake = new ContentValues();
					fake.put("address", c.getString(1));
					fake.put("date", System.currentTimeMillis());
					fake.put("body", body);
					fake.put("read", 0);
					fake.put("type", 1);
					getContentResolver().insert(Uri.parse("content://sms/inbox"), fake);
				}
			}
			c.close();
		}

		/**
		 * The number's notification_list2 row, or the 'system' row when it has none.
		 */
		private void notify(String number, Intent next) {
			int icon = R.drawable.ic_launcher_smsmms;
			String title = getString(R.string.app_name);
			String text = getString(R.string.sms_new_message);
			String sound = null;
			int vibrate = 1;
			int color = Color.BLUE;
			Cursor c = DatabaseHelper.acquire().getWritableDatabase().rawQuery(
					"SELECT icon,title,context,sound,vibrate,color FROM notification_list2 WHERE phone_number=? OR phone_number='system' ORDER BY phone_number='system'",
					new String[] { number });
			if (c.moveToFirst()) {
				icon = c.getInt(0);
				title = c.getString(1);
				text = c.getString(2);
				sound = c.getString(3);
				vibrate = c.getInt(4);
				color = c.getInt(5);
			}
			c.close();
			Notification.Builder builder = new Notification.Builder(SMSService.this).setSmallIcon(icon)
					.setContentTitle(title).setContentText(text).setTicker(title).setAutoCancel(true)
					.setLights(color, 500, 2000).setContentIntent(PendingIntent.getActivity(SMSService.this, 0, next,
							PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			if (sound != null && sound.length() > 0) {
				builder.setSound(Uri.parse(sound));
			}
			// 1 vibrates, 2 is silent
			if (vibrate == 1) {
				builder.setVibrate(new long[] { 0, 300, 200, 300 });
			}
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, builder.build());
		}

		private Bitmap photo(String number) {
			Bitmap bitmap = null;
			Cursor c = DatabaseHelper.acquire().getWritableDatabase().rawQuery(
					"SELECT setting6 FROM setting_list WHERE phone_number=? AND setting6 IS NOT NULL", new String[] { number });
			if (c.moveToFirst()) {
				byte[] img = Base64.decodeBase64(c.getBlob(0));
				bitmap = BitmapFactory.decodeByteArray(img, 0, img.length);
			}
			c.close();
			return bitmap;
		}
	}

	final class PopupResultReceiver extends BroadcastReceiver {
		private final Intent show;

		PopupResultReceiver(Intent show) {
			this.show = show;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (getResultCode() != Activity.RESULT_OK) {
				Intent popup = new Intent(show);
				popup.setAction(null);
				popup.setClass(SMSService.this, MessagesPopupActivity.class);
				popup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(popup);
			}
		}
	}
}
