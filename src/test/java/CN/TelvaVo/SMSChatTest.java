/*
 * Robolectric tests for the SMS chat of one number: paging older messages, font size, sending, the
 * per-message context menu, import from and restore to the phone's SMS store, clearing, saving as
 * text, and the lock-screen variant of the chat. Messages are put into the app's sms_list with
 * addSms and counted with count(). FakeSms stands in for the phone's store in the import and
 * restore test. open(), list() and pickMenu() give the chat for NUM, a laid-out message list and a
 * click on a popup menu entry; PrivateHomeTest also calls open().
 */
package CN.TelvaVo;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.telephony.SmsManager;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import CN.TelvaVo.Setting.SMSFontSettingDialog;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.ui.ComposeMessageActivityNoLockScreen;
import CN.TelvaVo.messagesapp.ui.MessageListItem;
import CN.TelvaVo.messagesapp.ui.MessageListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SMSChatTest extends AppTest {
	static final String NUM = "5551234";

	/** The phone's SMS store: an in-memory table answering the queries and inserts the app makes. */
	public static class FakeSms extends ContentProvider {
		/**
		 * In-memory database made in onCreate; each provider instance has its own.
		 */
		SQLiteDatabase db;

		public boolean onCreate() {
			db = SQLiteDatabase.create(null);
			// Columns follow the phone's sms table shape that the import reads and the restore
			// writes.
			db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, address TEXT, read INTEGER, type INTEGER, person INTEGER, date INTEGER, body TEXT)");
			return true;
		}

		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			return db.query("sms", p, s, a, null, null, o);
		}

		/**
		 * The returned Uri ends in the new row id.
		 */
		public Uri insert(Uri uri, ContentValues values) {
			return Uri.withAppendedPath(uri, "" + db.insert("sms", null, values));
		}

		public String getType(Uri uri) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Rows are stored as already read; type 1 is shown from the number and type 2 as "Me" in the
	 * text backup.
	 */
	static void addSms(String number, long date, String body, int type) {
		ContentValues row = new ContentValues();
		row.put("phone_number", number);
		row.put("date", date);
		row.put("body", body);
		row.put("read", 1);
		row.put("type", type);
		DatabaseHelper.insert("sms_list", row);
	}

	/**
	 * where is pasted into the SQL as is; "1" counts every row.
	 */
	static int count(String where) {
		Cursor c = DatabaseHelper.query("SELECT count(*) FROM sms_list WHERE " + where);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	static SMSChat open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SMSChat.class);
		intent.putExtra("phoneNum", NUM).putExtra("phoneName", "Ann");
		SMSChat chat = Robolectric.buildActivity(SMSChat.class, intent).setup().get();
		idle();
		return chat;
	}

	/**
	 * Measure and layout give the list its children, so getChildAt does not return null.
	 */
	static MessageListView list(SMSChat chat) {
		MessageListView list = (MessageListView) chat.findViewById(R.id.listMessages);
		list.measure(480, 2000);
		list.layout(0, 0, 480, 2000);
		return list;
	}

	/**
	 * Clicks every popup entry whose text equals title and nothing if none does; every entry must
	 * be a TextView.
	 */
	static void pickMenu(SMSChat chat, String title) {
		chat.findViewById(R.id.menuBtn).performClick();
		ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < items.getChildCount(); i++) {
			if (((TextView) items.getChildAt(i)).getText().toString().equals(title)) {
				items.getChildAt(i).performClick();
			}
		}
		idle();
	}

	static String lastMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void showsTwentyNewestThenOlderAtTheTopAndCopiesWithShortcut() {
		// Dates run from 1000 to 25000 and the type alternates, 2 for odd i and 1 for even.
		for (int i = 1; i <= 25; i++) {
			addSms(NUM, i * 1000L, "m" + i, i % 2 + 1);
		}
		addSms("5559999", 500L, "other", 1);
		SMSChat chat = open();
		MessageListView list = list(chat);
		// Only the 20 newest, m6 to m25, are loaded, oldest at the top; the other number's row is
		// never shown.
		assertEquals(20, list.getAdapter().getCount());
		MessageListItem row = (MessageListItem) list.getChildAt(0);
		assertEquals("m6", ((TextView) row.findViewById(R.id.text_view)).getText().toString());

		// The shortcut copies the body of the top row, m6.
		assertTrue(list.onKeyShortcut(KeyEvent.KEYCODE_C, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C)));
		ClipboardManager clip = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("m6", clip.getText().toString());

		// An idle scroll state loads the 5 older messages, so m1 becomes the first item.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(25, list.getAdapter().getCount());
		assertEquals("m1", chat.messageList.get(0).getBody());
	}

	static float rowTextSize(SMSChat chat) {
		return ((TextView) list(chat).getChildAt(0).findViewById(R.id.text_view)).getTextSize();
	}

	@Test
	public void rowsTakeTheChosenSmsFont() {
		addSms(NUM, 1000, "Hello", 1);
		SMSFontSettingDialog font = Robolectric.buildActivity(SMSFontSettingDialog.class).setup().get();
		// The font applies to chats opened after it is chosen, so each size gets a new chat.
		font.findViewById(R.id.small).performClick();
		float small = rowTextSize(open());
		font.findViewById(R.id.large).performClick();
		assertTrue(rowTextSize(open()) > small);
	}

	@Test
	public void sendStoresSentRowAndReachesSmsManager() {
		SMSChat chat = open();
		((EditText) chat.findViewById(R.id.embedded_text_editor)).setText("hello there");
		chat.findViewById(R.id.msend).performClick();
		// The shadow SmsManager records the destination of the last text sent.
		assertEquals(NUM, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertEquals(1, count("phone_number='" + NUM + "' AND type=2 AND body='hello there'"));
		assertEquals("", ((EditText) chat.findViewById(R.id.embedded_text_editor)).getText().toString());
		assertEquals(1, list(chat).getAdapter().getCount());
	}

	@Test
	public void emptySendSaysSoAndSendsNothing() {
		SMSChat chat = open();
		chat.findViewById(R.id.msend).performClick();
		assertEquals("The message is empty", lastMessage());
		// Nothing is stored and nothing reaches SmsManager.
		assertEquals(0, count("1"));
		assertEquals(null, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}

	@Test
	public void togglePanel() {
		SMSChat chat = open();
		View panel = chat.findViewById(R.id.bottom_panel);
		chat.findViewById(R.id.quick).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		chat.findViewById(R.id.quick).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		// newmms starts MMSCreate with the number and finishes the chat.
		chat.findViewById(R.id.newmms).performClick();
		Intent compose = shadowOf(chat).getNextStartedActivity();
		assertEquals(MMSCreate.class.getName(), compose.getComponent().getClassName());
		assertEquals(NUM, compose.getStringExtra("phoneNum"));
		assertTrue(chat.isFinishing());
	}

	/**
	 * The menu info carries only the position, with a null view; menu id 0 forwards, 1 copies, 2
	 * deletes and 3 calls, and the chat must report each item as handled.
	 */
	static void menuItem(SMSChat chat, int id, final int position) {
		RoboMenuItem item = new RoboMenuItem(id) {
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, position, position);
			}
		};
		assertTrue(chat.onContextItemSelected(item));
	}

	@Test
	public void messageMenuActsOnChosenMessage() {
		addSms(NUM, 1000L, "first", 1);
		addSms(NUM, 2000L, "second", 2);
		SMSChat chat = open();
		// Position 0 is the older "first" and position 1 the newer "second".
		menuItem(chat, 0, 1);
		Intent forward = shadowOf(chat).getNextStartedActivity();
		assertEquals("second", forward.getStringExtra("sms_body"));
		menuItem(chat, 1, 0);
		assertEquals("first", ((ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
		menuItem(chat, 3, 0);
		Intent call = shadowOf(chat).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + NUM, call.getDataString());
		menuItem(chat, 2, 0);
		assertEquals(0, count("body='first'"));
		assertEquals(1, count("body='second'"));
		assertEquals(1, list(chat).getAdapter().getCount());
	}

	@Test
	public void importReadsPhoneStoreRowsOfTheNumberAndRestoreWritesThemBack() throws Exception {
		// The provider is registered under the "sms" authority, the one the chat reads from.
		FakeSms sms = Robolectric.setupContentProvider(FakeSms.class, "sms");
		sms.db.execSQL("INSERT INTO sms (address, read, type, person, date, body) VALUES ('" + NUM + "',1,1,0,100,'from phone'),('5550000',1,1,0,200,'not ours')");
		SMSChat chat = open();
		pickMenu(chat, "Import SMS");
		// Only the row of NUM is imported, keeping its date of 100.
		assertEquals(1, count("phone_number='" + NUM + "' AND body='from phone' AND date=100"));
		assertEquals(0, count("body='not ours'"));
		assertEquals(1, list(chat).getAdapter().getCount());

		addSms(NUM, 300L, "kept here", 2);
		pickMenu(chat, "Restore");
		assertEquals("Messages are being restored to the phone", lastMessage());
		// Polls every 10 ms, at most 1000 times, until the first dialog shown in this test closes;
		// the restored row is checked only after that.
		for (int i = 0; i < 1000 && ShadowDialog.getShownDialogs().get(0).isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		Cursor restored = sms.db.rawQuery("SELECT address, type FROM sms WHERE body='kept here'", null);
		assertTrue(restored.moveToFirst());
		assertEquals(NUM, restored.getString(0));
		assertEquals(2, restored.getInt(1));
	}

	@Test
	public void clearEmptiesTheNumberAfterOk() {
		addSms(NUM, 1000L, "a", 1);
		addSms("5559999", 1000L, "b", 1);
		SMSChat chat = open();
		pickMenu(chat, "Clear all");
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button cancels and leaves the row.
		confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(1, count("phone_number='" + NUM + "'"));
		pickMenu(chat, "Clear all");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button deletes only rows of NUM.
		assertEquals(0, count("phone_number='" + NUM + "'"));
		assertEquals(1, count("phone_number='5559999'"));
		assertEquals(0, list(chat).getAdapter().getCount());
	}

	@Test
	public void backupWritesDatedTextFileAndSaysDone() throws Exception {
		addSms(NUM, 1000L, "hi", 1);
		addSms(NUM, 2000L, "yo", 2);
		SMSChat chat = open();
		// The file is named by today's date and the number, in external storage.
		File file = new File(Environment.getExternalStorageDirectory(),
				new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-" + NUM + "-mpm.txt");
		pickMenu(chat, "Save as text");
		// Polls until the latest alert says "Success", tolerating that no alert exists yet.
		for (int i = 0; i < 1000 && !"Success".equals(ShadowAlertDialog.getLatestAlertDialog() == null ? null : lastMessage()); i++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals("Success", lastMessage());
		assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		// One line per message, oldest first: the date, four spaces, then NUM for type 1 or "Me"
		// for type 2, a colon and the body.
		assertEquals(chat.dateFormat.format(new Date(1000L)) + "    " + NUM + ":hi\n"
				+ chat.dateFormat.format(new Date(2000L)) + "    Me:yo\n", text);
	}

	@Test
	public void composeOutsideTheTabsShowsTheNumberOverTheLockScreen() {
		addSms(NUM, 1000L, "hello", 1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComposeMessageActivityNoLockScreen.class);
		intent.putExtra("phoneNum", NUM).putExtra("phoneName", "Ann");
		// The lock-screen chat is an SMSChat and loads the same messages.
		SMSChat chat = Robolectric.buildActivity(ComposeMessageActivityNoLockScreen.class, intent).setup().get();
		assertEquals(1, list(chat).getAdapter().getCount());
		int flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
		// The mask checks both flags and ignores the others.
		assertEquals(flags, chat.getWindow().getAttributes().flags & flags);
	}
}
