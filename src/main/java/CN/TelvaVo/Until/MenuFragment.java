/*
 * Builds the side menu's rows afresh each time its view is created, using parallel titles and
 * intents lists that line up with the ListView positions. A tap closes the enclosing SlidingMenu.
 * A backup or restore row then starts the backup service, and any other row opens its screen
 * unless that screen is the current one.
 */
package CN.TelvaVo.Until;

import CN.TelvaVo.R;
import CN.TelvaVo.Setting.AddRuleDialog;
import CN.TelvaVo.Setting.NotificationSettingDialog;
import CN.TelvaVo.Setting.SettingDialog;
import CN.TelvaVo.Setting.VirtualSMSLib;
import CN.TelvaVo.Setting.APNSettingDialog;
import CN.TelvaVo.Setting.ChoseMMSSizeDialog;
import CN.TelvaVo.Setting.SMSFontSettingDialog;
import CN.TelvaVo.Setting.SkinsSettingDialog;
import CN.TelvaVo.messagesapp.ui.ColorThemesActivity;
import CN.TelvaVo.messagesapp.util.BackupRestoreService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.slidingmenu.lib.SlidingMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/* The side menu of the setting screens: one row per screen it opens. */
public class MenuFragment extends Fragment implements AdapterView.OnItemClickListener {

	private Activity activity;
	/**
	 * titles and intents always stay the same length, because onItemClick finds a row's intent by
	 * its list position.
	 */
	private final ArrayList<String> titles = new ArrayList<String>();
	private final ArrayList<Intent> intents = new ArrayList<Intent>();

	public MenuFragment() {
	}

	public MenuFragment(Activity activity) {
		this.activity = activity;
	}

	// The rows, in menu order; each screen adds its own.
	private void addRows() {
		addRow(R.string.menu_settings, new Intent(activity, SettingDialog.class));
		addRow(R.string.menu_notification_settings, new Intent(activity, NotificationSettingDialog.class).putExtra("slideMenu", true));
		addRow(R.string.menu_sms_lib, new Intent(activity, VirtualSMSLib.class));
		addRow(R.string.menu_mms_size, new Intent(activity, ChoseMMSSizeDialog.class));
		addRow(R.string.menu_apn, new Intent(activity, APNSettingDialog.class));
		addRow(R.string.menu_sms_font, new Intent(activity, SMSFontSettingDialog.class));
		addRow(R.string.menu_skins, new Intent(activity, SkinsSettingDialog.class));
		addRow(R.string.menu_color_themes, new Intent(activity, ColorThemesActivity.class));
		addRow(R.string.main_menu_add, new Intent(activity, AddRuleDialog.class));
		// the phone's messages: a new backup, and a restore of the newest one
		addRow(R.string.menu_backup, phoneBackup("backup", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())));
		// list returns null when the folder is missing or unreadable, and then no restore row is
		// added.
		String[] backups = BackupDatabase.DIR.list();
		if (backups != null) {
			// Fixed-width timestamp names sort as text in time order, so walking from the end
			// finds the newest backup first. Names that are not exactly 14 digits are skipped.
			Arrays.sort(backups);
			for (int i = backups.length - 1; i >= 0; i--) {
				if (backups[i].matches("\\d{14}")) {
					addRow(R.string.restore_info, phoneBackup("restore", backups[i]));
					break;
				}
			}
		}
	}

	private Intent phoneBackup(String url, String filename) {
		return new Intent(activity, BackupRestoreService.class).putExtra("url", url).putExtra("filename", filename);
	}

	private void addRow(int title, Intent intent) {
		titles.add(activity.getString(title));
		intents.add(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		View view = inflater.inflate(R.layout.menu_fragment, container, false);
		ListView menuListView = (ListView) view.findViewById(R.id.menuListView);
		// The lists belong to the fragment and outlive its view, so clearing them first keeps the
		// rows from doubling when the view is recreated.
		titles.clear();
		intents.clear();
		addRows();
		menuListView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, titles));
		menuListView.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the menu closes; a row for the screen already open does nothing more
		for (View v = parent; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v instanceof SlidingMenu) {
				((SlidingMenu) v).toggle();
				break;
			}
		}
		Intent intent = intents.get(position);
		// Service intents must go through startService, so they are told apart by class name;
		// every other intent is a screen.
		if (intent.getComponent().getClassName().equals(BackupRestoreService.class.getName())) {
			activity.startService(intent);
		} else if (!intent.getComponent().getClassName().equals(activity.getClass().getName())) {
			activity.startActivity(intent);
		}
	}
}
