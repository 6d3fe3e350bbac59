/*
 * Lets the user choose the app's theme color from a built-in palette plus saved custom colors, and
 * tints the action bar, floating button and system bars with it. The chosen color and a
 * comma-separated list of custom colors live in default SharedPreferences, and the static helpers
 * read and write them. After each change the order is: write preferences, rebuild the list, notify
 * the adapter so the radio icons refresh, then recolor the screen.
 */
package CN.TelvaVo.messagesapp.ui;

import CN.TelvaVo.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.faizmalkani.floatingactionbutton.FloatingActionButton;
import com.flurry.android.FlurryAgent;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialogFragment;
import yuku.ambilwarna.OnAmbilWarnaListener;

public class ColorThemesActivity extends FragmentActivity {
	private FloatingActionButton mFab;
	private ListView myList;
	private View actionbar;
	List<ColorThemItem> list;
	public ColorListAdapter adapter;
	private ImageView backBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_themes);
		FlurryAgent.onEvent("color_themes");
		myList = (ListView) this.findViewById(R.id.mylist);
		actionbar = this.findViewById(R.id.actionbar);
		mFab = (FloatingActionButton) this.findViewById(R.id.fabbutton);
		mFab.listenTo(myList);
		// The list must exist before updateColorList fills it. updateColorThemes needs actionbar
		// and mFab, which are looked up above.
		list = new ArrayList<ColorThemItem>();
		this.updateColorList();
		this.updateColorThemes();
		backBtn=(ImageView) this.findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ColorThemesActivity.this.onBackPressed();
			}
		});
		
		// The adapter holds this same list, so refilling it and calling notifyDataSetChanged is
		// enough to refresh the rows.
		adapter = new ColorListAdapter(this, list, myList);
		myList.setAdapter(adapter);
		myList.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				// Item ID 0 is the one onContextItemSelected handles as delete.
				menu.add(0, 0, 0, "Delete");
			}
		});
		myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				 setColorThemes(list.get(position).getColorCode(),ColorThemesActivity.this);
				 adapter.notifyDataSetChanged();
				 updateColorThemes();
			}
		});
	}

	// built-in palette first, then the user's saved custom colors
	public void updateColorList() {
		// Clearing first makes repeated calls rebuild the list instead of appending to it.
		// Built-in entries are re-added each time, so deleting one has no lasting effect.
		list.clear();
		list.add(new ColorThemItem(Color.WHITE, 0xFFE51C23));
		list.add(new ColorThemItem(Color.WHITE, 0xFFE91E63));
		list.add(new ColorThemItem(Color.WHITE, 0xFF00BCD4));
		list.add(new ColorThemItem(Color.WHITE, 0xFF038DD5));
		list.add(new ColorThemItem(Color.WHITE, 0xFF259B24));
		list.add(new ColorThemItem(Color.WHITE, 0xFF8BC34A));
		list.add(new ColorThemItem(Color.WHITE, 0xFFFF9800));
		list.add(new ColorThemItem(Color.WHITE, 0xFFFFC107));
		list.add(new ColorThemItem(Color.WHITE, 0xFF673AB7));
		list.add(new ColorThemItem(Color.WHITE, 0xFF795548));
		list.add(new ColorThemItem(Color.WHITE, 0xFF9E9E9E));
		
		// An empty preference splits into a single empty string, which the check below skips. An
		// entry that fails to parse is logged and dropped, and the rest still load.
		String str = getColor(this);
		String[] split = str.split(",");
		for(int i=0;i<split.length;i++) {
			try {
				if(!split[i].equals("")) {
					int c = Integer.parseInt(split[i]);
					list.add(new ColorThemItem(Color.WHITE, c));
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void fabClicked(View view) {
		switch (view.getId()) {

		case R.id.fabbutton:
			FragmentManager mng = this.getSupportFragmentManager();
			FragmentTransaction beginTransaction = mng.beginTransaction();
			// The picker starts on the current theme color, and the result arrives in
			// onAmbilWarnaListener.
			AmbilWarnaDialogFragment dialog = AmbilWarnaDialogFragment
					.newInstance(getColorThemes(this));
			dialog.setOnAmbilWarnaListener(onAmbilWarnaListener);
			dialog.show(beginTransaction, "color_picker_dialog");

			break;
		default:
			break;
		}
	}

	OnAmbilWarnaListener onAmbilWarnaListener = new OnAmbilWarnaListener() {

		@Override
		public void onCancel(AmbilWarnaDialogFragment dialog) {

		}

		@Override
		public void onOk(AmbilWarnaDialogFragment dialog, int color) {
			// An accepted color becomes the theme and is also appended to the custom list, so it
			// shows up at the end of the rebuilt list.
			setColorThemes(color, ColorThemesActivity.this);
			addColor(color, ColorThemesActivity.this);

			updateColorList(); 
			adapter.notifyDataSetChanged();
			updateColorThemes();
		}
	};

	final void updateColorThemes() {
		// This needs the action bar's background to be a ColorDrawable, otherwise the cast throws.
		// When the color already matches, the retint is skipped.
		int actionColor = ((ColorDrawable) actionbar.getBackground()).getColor();
		int colorThemes = getColorThemes(this);
		if (actionColor != colorThemes) {
			actionbar.setBackgroundColor(colorThemes);
			mFab.setColor(colorThemes);

			SystemBarTintManager barTint = new SystemBarTintManager(this);
			barTint.setStatusBarTintEnabled(true);
			barTint.setNavigationBarTintEnabled(true);
			barTint.setTintColor(colorThemes);
			barTint.setStatusBarTintColor(colorThemes);
			barTint.setNavigationBarTintColor(colorThemes);
			setStatusBarColor(colorThemes);

		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void setStatusBarColor(int color) {
		// Window.setStatusBarColor only exists from Lollipop on, and the bar colors only apply
		// while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
			window.setNavigationBarColor(color);
		}

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		View targetView = info.targetView;

		View view = targetView.findViewById(R.id.colorbg);
		// getView stored the row's color as an Integer tag on this swatch view, so the delete
		// knows which color the row shows.
		int color = (Integer) (view.getTag());
		switch (item.getItemId()) {
		case 0:
			delColor(color, this);
			updateColorList();
			adapter.notifyDataSetChanged();
			break;
		case 1: 
			adapter.clear();
			break;

		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

	public static int getColorThemes(Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The default equals the built-in 0xFF038DD5 entry, so with nothing saved that row appears
		// checked.
		return preferences.getInt("pref_key_color_themes", Color.parseColor("#038DD5"));
	}

	public static void setColorThemes(int color, Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor ed = preferences.edit();
		ed.putInt("pref_key_color_themes", color);
		// apply updates the in-memory preferences at once, so a getColorThemes call right after
		// already sees the new color, even though the disk write is asynchronous.
		ed.apply();
	}

	public static void addColor(int color, Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String str = preferences.getString("pref_key_custom_color_themes", "");
		// Colors are stored as signed decimal text. For example, adding -65536 to "" gives
		// "-65536", and then adding -256 gives "-65536,-256".
		if (str.equals("")) {
			str = "" + color;
		} else {
			str += "," + color;
		}
		SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
		ed.putString("pref_key_custom_color_themes", str);
		ed.apply();

	}

	public static String getColor(Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getString("pref_key_custom_color_themes", "");
	}

	/**
	 * Rebuilds the stored list without every entry whose text equals the color's decimal form, and
	 * returns true if any entry was removed.
	 */
	public static boolean delColor(int color, Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String str = preferences.getString("pref_key_custom_color_themes", "");
		String newStr = "";
		boolean flag = false;
		if (!str.equals("")) {
			String colors[] = str.split(",");
			for (int i = 0; i < colors.length; i++) {
				String t = colors[i];
				if (!t.equals(color + ""))
					if (i == 0) {
						newStr += t;
					} else {
						newStr += "," + t;
					}
				else {
					flag = true;
				}
			}
		}
		// The rebuilt string is written even when nothing matched.
		SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
		ed.putString("pref_key_custom_color_themes", newStr);
		ed.apply();
		return flag;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Auto-repeated back events are ignored, so a held key finishes the activity only
			// once.
			if (event.getRepeatCount() == 0) {
				finish();
			}
		}
		return false;
	}
}
