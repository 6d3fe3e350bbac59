package CN.TelvaVo;

import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.codec.binary.Base64;

/**
 * Shows the per-number settings list for the number and name passed in the phoneNum and phoneName
 * extras.
 */
public class CustomizeSetting extends BaseActivity {
	String phoneNumber;
	private String contactName;
	private ListView settingsListView;
	private SimpleAdapter settingsAdapter;
	private ArrayList<HashMap<String, Object>> settingItems = new ArrayList<HashMap<String, Object>>();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * This does not finish, so Back closes this screen only through onKeyDown.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.customize_setting);
		FlurryAgent.onEvent("customize_settings");

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		phoneNumber = bundle.getString("phoneNum");
		contactName = bundle.getString("phoneName");

		((TextView) findViewById(R.id.userName)).setText(contactName);
		ImageView userIMG = (ImageView) findViewById(R.id.userIMG);
		// The number is escaped before being concatenated into the query. Only the first row's
		// blob is used, and a null blob keeps the default image.
		Cursor mcursor = DatabaseHelper.query("SELECT setting6 FROM setting_list WHERE phone_number='"+escapeSql(phoneNumber)+"'");
		if(mcursor.getCount() > 0) {
			mcursor.moveToFirst();
			if(mcursor.getBlob(0) != null) {
				byte[] imgByteArr = Base64.decodeBase64(mcursor.getBlob(0));
				Bitmap bmp = BitmapFactory.decodeByteArray(imgByteArr, 0, imgByteArr.length);
				userIMG.setImageBitmap(bmp);
			}
		}
		mcursor.close();

		settingsListView = (ListView) findViewById(R.id.listCustonizeSetting);
		settingItems = new ArrayList<HashMap<String, Object>>();

		HashMap<String, Object> map1 = new HashMap<String, Object>();
		map1.put("SettingImage", R.drawable.notify);
		map1.put("SettingTitle", getResources().getText(R.string.setting_notification_cus));
		map1.put("SettingInfo", getResources().getText(R.string.setting_notification_info));
		HashMap<String, Object> map0 = new HashMap<String, Object>();
		map0.put("SettingImage", R.drawable.keyword_filter);
		map0.put("SettingTitle", "关键字过滤");
		map0.put("SettingInfo", "对该号码短信内容的关键字过滤设置");
		HashMap<String, Object> map2 = new HashMap<String, Object>();
		map2.put("SettingImage", R.drawable.default_sms);
		map2.put("SettingTitle", getResources().getText(R.string.setting_virtualSMS));
		map2.put("SettingInfo", getResources().getText(R.string.setting_virtualSMS_info));
		HashMap<String, Object> map3 = new HashMap<String, Object>();
		map3.put("SettingImage", R.drawable.calls_record);
		map3.put("SettingTitle", getResources().getText(R.string.setting_virtualLog));
		map3.put("SettingInfo", getResources().getText(R.string.setting_virtualLog_info));

		// Adapter positions follow this add order: notification, virtual SMS, virtual log.
		// Reordering changes which position each entry reports to the item click listener.
		settingItems.add(map1);
		settingItems.add(map2);
		settingItems.add(map3);

		// The keys and view ids are paired by array index, so both arrays must keep the same
		// order.
		settingsAdapter = new SimpleAdapter(this, settingItems,
				R.layout.custonize_setting_items, new String[] {
						"SettingImage", "SettingTitle", "SettingInfo" },
				new int[] { R.id.SettingImage, R.id.SettingTitle,
						R.id.SettingInfo });
		settingsListView.setAdapter(settingsAdapter);

		settingsListView.setOnItemClickListener(new SettingItemClickListener(this));
	}

	// Escapes single quotes so the value can be embedded in an SQL string literal
	private static String escapeSql(String value) {
		// A null value stays null, and string concatenation then puts the text null inside the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}
}
