/*
 * Starts once per process. It starts SMSService when protection is on and again on each smsAgain
 * broadcast, then opens the database, fills the protected-number list, starts attribution tracking
 * and begins loading an interstitial ad. After that it acts as a shared store that screens reach
 * through sMmsApp or the application context: listItem and phoneNumSet, which loadListItem
 * refreshes, plus the ad objects and lastShowTime.
 */
package CN.TelvaVo.messagesapp;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import CN.TelvaVo.R;
import CN.TelvaVo.Service.SMSService;
import CN.TelvaVo.Until.AttributionTracker;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.model.Contact;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

// The application: opens the database and keeps the protected numbers for the screens.
public class MmsApp extends Application {
	/**
	 * Set in onCreate after the service start and receiver registration, and null before that
	 * point.
	 */
	public static MmsApp sMmsApp;
	/**
	 * Each row map has the keys ItemImage, ItemTitle, ItemText and phoneNum, which
	 * ConversationList's adapter and tap handlers read.
	 */
	private ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
	/**
	 * A sorted, duplicate-free set of the protected numbers, with surrounding spaces trimmed.
	 */
	private TreeSet<String> phoneNumSet = new TreeSet<String>();
	private TabHost tabHost;
	private TabWidget tw;
	// The ad screen's ads: a native ad per module id, kept until Back drops it, and an interstitial loaded at start.
	private HashMap<Integer, NativeAd> fbAds = new HashMap<Integer, NativeAd>();
	private InterstitialAd admob;
	public long lastShowTime;

	@Override
	public void onCreate() {
		super.onCreate();
		startSmsService();
		// Sent when protection, the popup or the protected numbers change.
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				startSmsService();
			}
		}, new IntentFilter("smsAgain"));
		sMmsApp = this;
		DatabaseHelper.getInstance(this);
		loadListItem();
		AttributionTracker.start(this);
		admob = new InterstitialAd(this);
		admob.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		admob.loadAd(new AdRequest.Builder().build());
	}

	// (Re)reads the protected numbers from number_list, each with its last SMS, marked while unread.
	public void loadListItem() {
		listItem.clear();
		phoneNumSet.clear();
		HashMap<String, Contact> lastSms = new HashMap<String, Contact>();
		// Keyed by number so each number_list row finds its last SMS in one lookup; a number
		// returned twice keeps the later contact.
		for (Contact contact : DatabaseHelper.getNumberListWithLastSms()) {
			lastSms.put(contact.getPhoneNumber(), contact);
		}
		Cursor cursor = DatabaseHelper.query("SELECT phone_number,nick_name FROM number_list");
		while (cursor.moveToNext()) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", R.drawable.user);
			map.put("ItemTitle", cursor.getString(1));
			Contact last = lastSms.get(cursor.getString(0));
			// There are three cases: no SMS gives a fixed text, an unread last SMS gets the unread
			// label and a colon in front, and a read one shows as it is.
			map.put("ItemText", last == null ? "No unread messages" : last.isUnread()
					? getString(R.string.status_unread) + ": " + last.getLastMessage() : last.getLastMessage());
			map.put("phoneNum", cursor.getString(0));
			listItem.add(map);
			phoneNumSet.add(cursor.getString(0).trim());
		}
		cursor.close();
	}

	// Schedules a daily Drive backup while pref auto_backup is on, cancels it when off.
	public void startAutoBackup() {
		AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The same request code and target give the same PendingIntent on each call, so cancel
		// finds the alarm set earlier and a new set replaces it.
		PendingIntent backup = PendingIntent.getBroadcast(this, 0, new Intent(this, AutoBackupReceiver.class),
				PendingIntent.FLAG_IMMUTABLE);
		if (getSharedPreferences("CN.TelvaVo_preferences", MODE_MULTI_PROCESS).getBoolean("auto_backup", false)) {
			// The first run is one day from now and then roughly daily; inexact timing lets the
			// system batch it with other alarms.
			alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
					AlarmManager.INTERVAL_DAY, backup);
		} else {
			alarms.cancel(backup);
		}
	}

	public ArrayList<HashMap<String, Object>> getListItem() { return listItem; }
	public void setListItem(ArrayList<HashMap<String, Object>> listItem) { this.listItem = listItem; }
	public TreeSet<String> getPhoneNumSet() { return phoneNumSet; }
	public void setPhoneNumSet(TreeSet<String> phoneNumSet) { this.phoneNumSet = phoneNumSet; }
	public void setTabHost(TabHost tabHost) { this.tabHost = tabHost; }
	public void setTw(TabWidget tw) { this.tw = tw; }

	void startSmsService() {
		// Defaults to on, so the service starts when the preference has never been saved.
		if (getSharedPreferences("CN.TelvaVo_preferences", MODE_PRIVATE).getBoolean("protection", true)) {
			startService(new Intent(this, SMSService.class));
		}
	}

	public NativeAd getFB(int moduleId) { return fbAds.get(moduleId); }
	public void setFB(int moduleId, NativeAd ad) { fbAds.put(moduleId, ad); }
	public void clearFB(int moduleId) { fbAds.remove(moduleId); }
	public InterstitialAd getAdmob() { return admob; }
}
