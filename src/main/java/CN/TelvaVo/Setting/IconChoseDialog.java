package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picks the notification icon of a number ("system" when none is given): a tap stores the icon's
 * drawable id in notification_list2.icon and closes the screen.
 */
public class IconChoseDialog extends BaseActivity implements AdapterView.OnItemClickListener {
	static final int[] ICONS = {
			R.drawable.icon_info1, R.drawable.icon_info2, R.drawable.icon_info3, R.drawable.icon_info4, R.drawable.icon_info5,
			R.drawable.icon_info6, R.drawable.icon_info7, R.drawable.icon_info8, R.drawable.icon_info9, R.drawable.icon_info10,
			R.drawable.icon_info11, R.drawable.icon_info12, R.drawable.icon_info13, R.drawable.icon_info14, R.drawable.icon_info15,
			R.drawable.icon_info16, R.drawable.icon_info17, R.drawable.icon_info18, R.drawable.icon_info19, R.drawable.icon_info20,
			R.drawable.icon_info21, R.drawable.icon_info22, R.drawable.icon_info23, R.drawable.icon_info24, R.drawable.icon_info25,
			R.drawable.icon_info26, R.drawable.icon_info27, R.drawable.icon_info28, R.drawable.icon_info29, R.drawable.icon_info30,
			R.drawable.icon_info31, R.drawable.icon_info32, R.drawable.icon_info33, R.drawable.icon_info34, R.drawable.icon_info35,
			R.drawable.icon_info36, R.drawable.icon_info37, R.drawable.icon_info38, R.drawable.icon_info39, R.drawable.icon_info40 };
	String phoneNum = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.icon_chose_dialog);
		Bundle extra = getIntent().getExtras();
		if (extra != null) {
			phoneNum = extra.getString("phoneNum");
		}
		if (phoneNum == null) {
			phoneNum = "system";
		}
		ArrayList<HashMap<String, Object>> icons = new ArrayList<HashMap<String, Object>>();
		for (int icon : ICONS) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("icon", icon);
			icons.add(item);
		}
		GridView grid = (GridView) findViewById(R.id.choseIcon);
		grid.setAdapter(new SimpleAdapter(this, icons, android.R.layout.activity_list_item,
				new String[] { "icon" }, new int[] { android.R.id.icon }));
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SQLiteDatabase db = DatabaseHelper.acquire().getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("icon", ICONS[position]);
		if (db.update("notification_list2", values, "phone_number=?", new String[] { phoneNum }) == 0) {
			values.put("phone_number", phoneNum);
			db.insert("notification_list2", null, values);
		}
		db.close();
		finish();
	}
}
