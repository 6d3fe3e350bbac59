package CN.TelvaVo;

import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.flurry.android.FlurryAgent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.codec.binary.Base64;

/**
 * Lists the stored call log rows for one phone number, newest first, and resets that number's
 * setting2 to 0 each time the screen opens.
 */
public class CallLogs extends BaseActivity{
	private SimpleAdapter callLogsAdapter;
	String phoneNumber;
	private String contactName;
	/**
	 * Row i here backs list position i. onContextItemSelected indexes this list by the clicked
	 * position, so it must stay in adapter order.
	 */
	ArrayList<HashMap<String, Object>> callLogs = new ArrayList<HashMap<String, Object>>();
	ListView callLogsListView;
	private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
			DateFormat.MEDIUM);
	View adLayout;
	ImageView moreButton;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity on both key down and key up, and the event is still passed to
		// super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.call_logs);
		FlurryAgent.onEvent("call_log");

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The intent must carry the extras phoneNum and phoneName.
		phoneNumber = bundle.getString("phoneNum");
		contactName = bundle.getString("phoneName");

		// Find all elements
		adLayout = this.findViewById(R.id.ad_layout);
		adLayout.setVisibility(View.GONE);

		TextView userName;

		userName = (TextView) findViewById(R.id.userName);
		userName.setText(contactName);

		ImageView userIMG = (ImageView) findViewById(R.id.userIMG);
		// phoneNumber is concatenated into the SQL literal, so it is passed through escapeSql
		// first.
		Cursor mCursor = DatabaseHelper.query("SELECT setting6 FROM setting_list WHERE phone_number='"+escapeSql(phoneNumber)+"'");

		// Only the first matching row is used. A missing row or a null blob keeps the layout's
		// default image.
		if(mCursor.getCount() > 0) {
			mCursor.moveToFirst();
			if(mCursor.getBlob(0) != null) {
				byte[] imgByteArr = Base64.decodeBase64(mCursor.getBlob(0));
				Bitmap bmp = BitmapFactory.decodeByteArray(imgByteArr, 0, imgByteArr.length);
				userIMG.setImageBitmap(bmp);
			}
		}
		mCursor.close();

		moreButton = (ImageView) findViewById(R.id.moreImage);
		moreButton.setOnClickListener(new MoreImageClickListener(this));

		callLogsListView = (ListView) findViewById(R.id.listCallLogs);

		callLogs = new ArrayList<HashMap<String, Object>>();

		Cursor cursor = DatabaseHelper.query(
				"SELECT * FROM callLog_list WHERE phone_number='"+escapeSql(phoneNumber)+"' order by date desc");
		cursor.moveToFirst();
		// The loop stops once the position reaches getCount(), which moveToNext reaches after the
		// last row.
		while (cursor.getPosition() != cursor.getCount()) {
			// Columns by index: 1 title, 2 type, 3 duration in seconds, 4 date in ms. SELECT *
			// ties these indexes to the table's column order. Type 1 is incoming, 2 outgoing, 3
			// missed, and any other type leaves imageId at 0.
			int type = cursor.getInt(2);
			int imageId = 0;

			// incoming call
			if (1 == type) {
				imageId = R.drawable.call_in;
			}

			// outgoing call
			else if (2 == type) {
				imageId = R.drawable.call_out;
			}
			// missed call
			else if (3 == type) {
				imageId = R.drawable.missed_call;
			}

			// Put in hashmap
			HashMap<String, Object> map;
			map = new HashMap<String, Object>();
			map.put("CallImage", R.drawable.user);
			map.put("CallTitle", cursor.getString(1));
			map.put("CallTime", dateFormat.format(new Date(cursor.getLong(4))));
			map.put("CallTypeImage", imageId);

			// Seconds are turned into ms and split into h:m:s, each padded to two digits. For
			// example, 3725 s gives 01:02:05.
			long dur = cursor.getLong(3) * 1000;
			long day = dur / (24 * 60 * 60 * 1000);
			long hour = (dur - (day * 24 * 60 * 60 * 1000))
					/ (60 * 60 * 1000);
			long min = (dur - (day * 24 * 60 * 60 * 1000) - (hour * 60 * 60 * 1000))
					/ (60 * 1000);
			long second = (dur - (day * 24 * 60 * 60 * 1000)
					- (hour * 60 * 60 * 1000) - (min * 60 * 1000)) / 1000;

			String hr;
			if (hour < 10)
				hr = "0" + hour;
			else
				hr = "" + hour;

			String mi;
			if (min < 10)
				mi = "0" + min;
			else
				mi = "" + min;

			String se;
			if (second < 10)
				se = "0" + second;
			else
				se = "" + second;
			map.put("CallDuration", hr + ":" + mi + ":" + se);

			// The date value is the delete key. Delete matches phone_number AND date, so rows
			// sharing both are removed together.
			map.put("delId", cursor.getLong(4));
			callLogs.add(map);

			cursor.moveToNext();
		}

		callLogsAdapter = new SimpleAdapter(this, callLogs,
				R.layout.call_logs_items, new String[] { "CallImage",
						"CallTitle", "CallTime", "CallTypeImage",
						"CallDuration" }, new int[] { R.id.CallImage,
						R.id.CallTitle, R.id.CallTime, R.id.CallTypeImage,
						R.id.CallDuration });

		callLogsListView.setAdapter(callLogsAdapter);

		callLogsListView.setOnItemClickListener(new CallLogItemClickListener(this));
		callLogsListView.setOnCreateContextMenuListener(new CallLogContextMenuListener(this));

		// Upsert: setting2 is updated to 0 when a row exists, otherwise a row with the number and
		// setting2 = 0 is inserted.
		Cursor mcursor = DatabaseHelper.query("SELECT setting2 FROM setting_list WHERE phone_number='"+escapeSql(phoneNumber)+"'");
		if(mcursor.getCount() > 0) {
			ContentValues updateValues = new ContentValues();
			updateValues.put("setting2", 0);
			DatabaseHelper.update("setting_list", "phone_number='"+escapeSql(phoneNumber)+"'", updateValues);
		}
		else {
			ContentValues updateValues = new ContentValues();
			updateValues.put("setting2", 0);
			updateValues.put("phone_number", phoneNumber);
			DatabaseHelper.insert("setting_list", updateValues);
		}
		mcursor.close();

		cursor.close();
		DatabaseHelper.acquire().getWritableDatabase().close();

		try {
			SharedPreferences sPrefs = getSharedPreferences("CN.TelvaVo_preferences",
					Context.MODE_PRIVATE);
			String social_type = sPrefs.getString("social_type", "");
			// Unless social_type is "fb", an ad loads when 1 to 30 entries is a multiple of 5, or
			// above 30 only at multiples of 100 (e.g. 200, not 130). Any exception here is
			// swallowed.
			if(!social_type.equals("fb") && callLogs!=null){
				if(callLogs.size()>0 && callLogs.size()<=30){
					if(callLogs.size()%5 == 0) {
						showNativeAd();
					}
				}
				else if(callLogs.size()>30){
					if(callLogs.size()%100 == 0) {
						showNativeAd();
					}
				}
			}
		}catch (Exception e){
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		int menuItemIndex = item.getItemId();
		HashMap<String, Object> map = callLogs.get(info.position);
		Long delId = (Long) map.get("delId");
		switch (menuItemIndex) {
		// Item id 0 deletes the row from the database and the list. Id 1 places a call to this
		// number.
		case 0:
			DatabaseHelper.delete("callLog_list", "phone_number='" + escapeSql(phoneNumber)+"' AND date=" + delId);
			callLogs.remove(info.position);
			callLogsAdapter.notifyDataSetChanged();
			return true;
		case 1:
			// If starting the call fails, it is retried with FLAG_ACTIVITY_NEW_TASK. A second
			// failure is not caught.
			try {
				startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber)));
			}catch (Exception e) {
				e.printStackTrace();
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}

	public class mServiceReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}

	private void showNativeAd(){
		NativeAd nativeAd = new NativeAd(this, "000000000000000_000000000000001");
		nativeAd.setAdListener(new CallLogNativeAdListener(this));
		nativeAd.loadAd();
	}

	// Escapes single quotes so the value can be embedded in an SQL string literal
	private static String escapeSql(String value) {
		// A null value stays null, and string concatenation then puts the text null inside the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}
}
