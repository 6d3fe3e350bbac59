/*
 * Shows the notification settings for one phone number, or for the shared "system" entry when no
 * number is passed, as a list of rows built from the notification_list2 and setting_list tables
 * and from shared preferences. onCreate opens the writable database, inserts default rows for the
 * number when it has none, builds the list rows, binds them to the ListView with a SimpleAdapter
 * and closes the database again. Clicks go to NotificationItemClickListener and
 * NotificationSettingClickListener, and the ringtone picker's answer comes back through
 * onActivityResult, which reopens the database to store the chosen sound. On Back, the system row
 * is copied into the "CN.TelvaVo_preferences" file, and those values become the defaults the next
 * time a number without a row is opened.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.Until.DisplayUtil;
import CN.TelvaVo.Until.MenuFragment;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.flurry.android.FlurryAgent;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationSettingDialog extends BaseActivity {

	private LinearLayout linearLayout;
	private ListView listView;
	private View settingIconView;
	public SlidingMenu slidingMenu;

	/**
	 * Row data for the adapter; each map uses the three keys bound in onCreate, and the image
	 * value is a drawable resource id.
	 */
	ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	SimpleAdapter adapter;

	/**
	 * The number whose rows are read and written; onCreate sets it to "system" when no number
	 * arrives, so it is never null after onCreate.
	 */
	String phoneNumber = null;
	/**
	 * Set from setting1 in onCreate: true only when the stored value is 33.
	 */
	boolean closeEnabled = false;
	/**
	 * Reopened by each method that uses it and closed again at its end, so it must not be assumed
	 * open between calls.
	 */
	SQLiteDatabase database;
	/**
	 * Taken from the "slideMenu" extra; it decides whether a SlidingMenu is built and how Back
	 * behaves.
	 */
	private boolean slideMenuEnabled = false;

	/**
	 * Back always copies the 'system' row into preferences, whichever number is being edited, and
	 * only then closes the screen or opens the menu.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean returnBool = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SharedPreferences.Editor settings = null;
			settings = this.getSharedPreferences(
					"CN.TelvaVo_preferences", 0).edit();
			// onCreate and onActivityResult close the database when they finish, so it normally
			// has to be reopened here.
			if (database == null || !database.isOpen()) {
				database = DatabaseHelper.acquire().getWritableDatabase();
			}
			// The literal 'system' is matched here, not phoneNumber, so the preferences always
			// mirror the shared entry.
			Cursor c = database
					.rawQuery(
							"SELECT icon,color,title,context,sound,vibrate FROM notification_list2 WHERE phone_number='system'",
							null);
			// Only the first matching row is read; with no row, the preferences keep their earlier
			// values.
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				int icon = c.getInt(0);
				int color = c.getInt(1);
				String title = c.getString(2);
				String context = c.getString(3);
				String sound = c.getString(4);
				int vibrate = c.getInt(5);
				settings.putInt("Icon", icon);
				settings.putInt("Color", color);
				settings.putString("Title", title);
				settings.putString("Context", context);
				settings.putString("Sound", sound);
				settings.putInt("Vibrate", vibrate);
				// commit writes synchronously, so the values are saved before the activity
				// finishes.
				settings.commit();
			}
			c.close();
			if (database.isOpen()) {
				database.close();
			}
			// With the sliding menu, the first Back opens the menu and returns true without
			// calling super; a Back while the menu is showing finishes the activity.
			if (slideMenuEnabled) {
				if (keyCode == KeyEvent.KEYCODE_BACK){
					if (!slidingMenu.isMenuShowing()) {
						slidingMenu.toggle();
						return returnBool;
					} else {
						finish();
					}
				}
			} else {
				finish();
			}
		}
		// Reached for other keys and for both finishing Back paths.
		returnBool = super.onKeyDown(keyCode, event);
		return returnBool;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the platform rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notification_setting_dialog);
		Bundle extra = this.getIntent().getExtras();
		FlurryAgent.onEvent("notification");
		if (extra != null) {
			phoneNumber = extra.getString("phoneNum");
			// getBoolean returns false when the extra is missing, so a caller that passes only a
			// number gets no menu.
			slideMenuEnabled = extra.getBoolean("slideMenu");
		}
		// A missing extras bundle or a missing "phoneNum" both fall back to "system", which is
		// also the row that Back copies to preferences.
		if (phoneNumber == null) {
			phoneNumber = "system";
		}

		linearLayout = (LinearLayout) findViewById(R.id.LinearLayout01);
		settingIconView = this.findViewById(R.id.settingIcon);
		settingIconView.setOnClickListener(new NotificationSettingClickListener(this));
		// The settings icon is hidden unless the sliding menu is built below.
		settingIconView.setVisibility(View.GONE);

		if (slideMenuEnabled) {
			slidingMenu = new SlidingMenu(this);
			slidingMenu.setMode(SlidingMenu.LEFT);
			slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			slidingMenu.setShadowWidth(5);
			slidingMenu.setFadeDegree(0.0f);
			slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
			slidingMenu.setShadowDrawable(R.drawable.shadow);
			slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
			int w = getWindowManager().getDefaultDisplay().getWidth();
			// The menu width is the screen width minus 64 dp in pixels; on a 1080 px screen where
			// 64 dp is 192 px, the menu is 888 px wide.
			slidingMenu.setBehindWidth(w - DisplayUtil.dipToPx(this, 64f));
			slidingMenu.setMenu(R.layout.content_frame);
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.content_frame, new MenuFragment(this))
						.commit();
				settingIconView.setVisibility(View.VISIBLE);
		}

		// This handle stays open while all the list rows are built, and it is closed at the end of
		// onCreate.
		database = DatabaseHelper.acquire().getWritableDatabase();
		Cursor c = database
				.rawQuery(
						"SELECT icon,color,title,context,sound,vibrate FROM notification_list2 WHERE phone_number=?",
						new String[] { phoneNumber });

		// A number with no notification row is seeded from the last values Back saved to
		// preferences, with resources and the platform's default notification sound as fallbacks.
		if (c == null || c.getCount() == 0) {
			SharedPreferences prefs;
			prefs = this.getSharedPreferences(
					"CN.TelvaVo_preferences", 0);
			ContentValues values = new ContentValues();
			int defIconID = prefs.getInt("Icon",
					R.drawable.icon_info11);
			int defColor = prefs.getInt("Color",
					0xFF0000FF);
			String defTitle = prefs.getString("Title", getResources()
					.getString(R.string.notification_title));
			String defContext = prefs.getString("Context", getResources()
					.getString(R.string.notification_context));
			final Uri sounduri = RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			// The stored sound string is parsed to a Uri and written back as a string, so the
			// column always holds a URI string.
			Uri defSound = Uri.parse(prefs.getString("Sound",
					sounduri.toString()));
			int defVibrate = prefs.getInt("Vibrate", 1);
			values.put("phone_number", phoneNumber);
			values.put("icon", defIconID);
			values.put("title", defTitle);
			values.put("context", defContext);
			values.put("sound", defSound.toString());
			values.put("vibrate", defVibrate);
			values.put("color", defColor);
			// A matching setting_list row is inserted as well, so the setting1 query further down
			// finds a row for a newly seeded number.
			database.insert("notification_list2", null, values);
			values.clear();
			values.put("setting1", 2);
			values.put("phone_number", phoneNumber);
			database.insert("setting_list", null, values);
		}

		listView = (ListView) findViewById(R.id.notificationSettingList);
		listView.setOnItemClickListener(new NotificationItemClickListener(this));
		// create items
		items = new ArrayList<HashMap<String, Object>>();
		// notification title
		HashMap<String, Object> item0 = new HashMap<String, Object>();
		item0.put("NotificationSettingDialogImage", R.drawable.keyword_filter);
		item0.put("NotificationSettingDialogTitle", getResources().getText(
				R.string.setting_notification_title));
		item0.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_title_info));
		// notification context
		HashMap<String, Object> item1 = new HashMap<String, Object>();
		item1.put("NotificationSettingDialogImage", R.drawable.keyword_filter);
		item1.put("NotificationSettingDialogTitle", getResources()
				.getText(R.string.setting_notification_context));
		item1.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_context_info));
		// notification ring
		HashMap<String, Object> item2 = new HashMap<String, Object>();
		item2.put("NotificationSettingDialogImage", R.drawable.sound);
		item2.put("NotificationSettingDialogTitle", getResources().getText(
				R.string.setting_notification_ring));
		item2.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_ring_info));
		// notification vibrate
		HashMap<String, Object> item3 = new HashMap<String, Object>();
		Cursor cur = database
				.rawQuery(
						"SELECT vibrate FROM notification_list2 WHERE phone_number=?",
						new String[] { phoneNumber });
		// Every matching row is walked, so the last row decides the icon: vibrate 1 shows
		// vibrate_on and any other value shows clearall.
		if (cur.getCount() > 0) {
			cur.moveToFirst();
			while (cur.getPosition() != cur.getCount()) {
				if (cur.getInt(0) == 1) {
					item3.put("NotificationSettingDialogImage",
							R.drawable.vibrate_on);
				} else {
					item3.put("NotificationSettingDialogImage",
							R.drawable.clearall);
				}
				cur.moveToNext();
			}
		} else {
			// Inserts a row holding only the number and vibrate 2; insert returns the new row id,
			// or -1 when it fails.
			ContentValues values = new ContentValues();
			values.put("vibrate", 2);
			values.put("phone_number", phoneNumber);
			System.out.println(database.insert("notification_list2", null,
					values));
			item3.put("NotificationSettingDialogImage", R.drawable.clearall);
		}
		item3.put("NotificationSettingDialogTitle", getResources().getText(
				R.string.setting_notification_v));
		item3.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_v_info));
		// notification icon
		HashMap<String, Object> item4 = new HashMap<String, Object>();
		item4.put("NotificationSettingDialogImage", R.drawable.icon_info1);
		item4.put("NotificationSettingDialogTitle", getResources().getText(
				R.string.setting_notification_icon));
		item4.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_icon_info));

		// notification led
		HashMap<String, Object> item5 = new HashMap<String, Object>();
		item5.put("NotificationSettingDialogImage", R.drawable.color);
		item5.put("NotificationSettingDialogTitle", getResources().getText(
				R.string.setting_notification_led));
		item5.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_led_info));

		// notification close
		HashMap<String, Object> item6 = new HashMap<String, Object>();
		Cursor cur1 = database
				.rawQuery(
						"SELECT setting1 FROM setting_list WHERE phone_number=?",
						new String[] { phoneNumber });
		// Only the first setting_list row is read; the value 2 that the seeding step writes shows
		// the off icon.
		if (cur1.getCount() > 0) {
			cur1.moveToFirst();

			int setting1 = cur1.getInt(0);
			if (setting1 == 33) {
				closeEnabled = true;
				item6.put("NotificationSettingDialogImage",
						R.drawable.vibrate_on);
			} else {
				closeEnabled = false;
				item6.put("NotificationSettingDialogImage", R.drawable.clearall);
			}
		} else {
			// With no row, the number gets setting1 = 2, which matches the seeded default.
			closeEnabled = false;
			item6.put("NotificationSettingDialogImage", R.drawable.clearall);
			ContentValues values = new ContentValues();
			values.put("setting1", 2);
			values.put("phone_number", phoneNumber);
			System.out.println(database
					.insert("setting_list", null, values));
		}
		item6.put("NotificationSettingDialogTitle", getResources().getText(
				R.string.setting_notification_close));
		item6.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_close_info));
		// notification action
		HashMap<String, Object> item7 = new HashMap<String, Object>();
		SharedPreferences prefs = this.getSharedPreferences(
				"CN.TelvaVo_preferences", 0);
		// NotificationAction defaults to false when it has never been saved.
		boolean notificationAction = prefs.getBoolean("NotificationAction", false);
		if (notificationAction) {
			item7.put("NotificationSettingDialogImage", R.drawable.vibrate_on);
		} else {
			item7.put("NotificationSettingDialogImage", R.drawable.clearall);
		}
		item7.put("NotificationSettingDialogTitle", getResources().getText(
				R.string.setting_notification_action));
		item7.put("NotificationSettingDialogText", getResources().getText(
				R.string.setting_notification_action_info));
		// clear notification settings
		HashMap<String, Object> item8 = new HashMap<String, Object>();

		item8.put("NotificationSettingDialogImage", R.drawable.vibrate_on);

		// Unlike the other rows, this title and text are fixed English strings rather than
		// resources.
		item8.put("NotificationSettingDialogTitle",
				"Clear Notification Settings");
		item8.put(
				"NotificationSettingDialogText",
				"If your notification not normal , you can try this option . BUT THIS OPTION WILL REMOVE YOUR ALL NOTIFICATION, PLEASE NOTE IT !!!");

		items.add(item0);
		items.add(item1);
		items.add(item2);
		items.add(item3);
		items.add(item4);
		items.add(item5);
		items.add(item6);
		// A per-number list has seven rows and the system list has nine; row positions follow this
		// add order.
		if (phoneNumber.equals("system")) {
			items.add(item7);
			items.add(item8);
		}

		// The three keys map in order to the three view ids in the row layout; integer image
		// values are loaded as drawable resources.
		adapter = new SimpleAdapter(
				this,
				items,
				R.layout.notification_setting_dialog_items,
				new String[] { "NotificationSettingDialogImage",
						"NotificationSettingDialogTitle",
						"NotificationSettingDialogText" },
				new int[] { R.id.NotificationSettingDialogImage,
						R.id.NotificationSettingDialogTitle,
						R.id.NotificationSettingDialogText });

		listView.setAdapter(adapter);

		// The cursors are closed only after the adapter is built; the database is then closed, so
		// later writes must reopen it.
		c.close();
		cur.close();
		cur1.close();

		database.close();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only request code 26, the ringtone picker, is handled; resultCode is not checked, so a
		// null intent is what skips the write.
		switch (requestCode) {
		case 26:
			// Ringtone Picker
			if (intent != null) {
				String ring = "";
				// The picked URI is stored in string form; when the extra is absent, ring keeps
				// its initial value and that is what gets stored.
				if (intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) != null) {
					ring = ((Uri) intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI))
							.toString();
				}
				System.out.println(ring + "------chose ring");
				if (phoneNumber != null) {
					database = DatabaseHelper.acquire().getWritableDatabase();

					Cursor c = database.rawQuery(
							"SELECT * FROM notification_list2 WHERE phone_number=?",
							new String[] { phoneNumber });

					ContentValues values = new ContentValues();

					values.put("sound", ring);
					// If any row exists for the number, only its sound is updated; otherwise a row
					// holding just the number and the sound is inserted.
					if (c.getCount() > 0) {
						System.out.println(database.update("notification_list2",
								values, "phone_number=?",
								new String[] { phoneNumber })
								+ "----update sound");
					} else {
						values.put("phone_number", phoneNumber);
						System.out.println(database.insert(
								"notification_list2", null, values));
					}
					c.close();
				}
				// Closes the handle opened above, so the next method that uses the database
				// reopens it.
				database.close();
			}
			break;
		}
	}

}
