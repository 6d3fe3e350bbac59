package CN.TelvaVo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

import CN.TelvaVo.Service.SMSService;
import CN.TelvaVo.Setting.AddRuleDialog;
import CN.TelvaVo.Setting.FPasswordDialog;
import CN.TelvaVo.Setting.HideIconSettingDialog;
import CN.TelvaVo.Setting.NotificationSettingDialog;
import CN.TelvaVo.Setting.SetPasswordDialog;
import CN.TelvaVo.Setting.SettingDialog;
import CN.TelvaVo.Setting.SkinsSettingDialog;
import CN.TelvaVo.Setting.VirtualSMSLib;
import CN.TelvaVo.messagesapp.util.BackupRestoreService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

	// the hub's tab content (Robolectric's TabHost keeps the tab's intent without starting it)
	static SettingDialog openSettings() {
		SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		Intent tab = shadowOf(shadowOf(hub.tabHost).getSpecByTag("setting")).getContentAsIntent();
		SettingDialog screen = Robolectric.buildActivity(SettingDialog.class, tab).setup().get();
		idle();
		return screen;
	}

	static void tapRow(Activity screen, int id, int position) {
		ListView list = (ListView) screen.findViewById(id);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	static Object icon(SettingDialog screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.settinglist);
		return ((Map<?, ?>) list.getAdapter().getItem(position)).get("SettingDialogImage");
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("CN.TelvaVo_preferences", 0);
	}

	@Test
	public void hubShowsTheSettingsRowsAndSystemNotifications() {
		SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		Intent notifications = shadowOf(shadowOf(hub.tabHost).getSpecByTag("notification")).getContentAsIntent();
		assertEquals(NotificationSettingDialog.class.getName(), notifications.getComponent().getClassName());
		assertFalse(notifications.hasExtra("phoneNum"));
		SettingDialog screen = openSettings();
		assertEquals(10, ((ListView) screen.findViewById(R.id.settinglist)).getCount());
		assertEquals(R.drawable.protection_on, icon(screen, 0));
	}

	@Test
	public void protectionOffSwitchesTheSkinAndStopsTheService() {
		prefs().edit().putInt("skins", 2).commit();
		SettingDialog screen = openSettings();
		tapRow(screen, R.id.settinglist, 0);
		assertFalse(prefs().getBoolean("protection", true));
		assertEquals(R.drawable.protection_off, icon(screen, 0));
		PackageManager pm = screen.getPackageManager();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName("CN.TelvaVo", "CN.TelvaVo.FinancialCalculator")));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName("CN.TelvaVo", "CN.TelvaVo.Calculator")));
		assertEquals(SMSService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());

		tapRow(screen, R.id.settinglist, 0);
		assertTrue(prefs().getBoolean("protection", false));
		assertEquals(R.drawable.protection_on, icon(screen, 0));
		assertEquals("smsAgain", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
	}

	@Test
	public void mmsTogglesExcludeEachOtherAndCallScreenToggles() {
		SettingDialog screen = openSettings();
		tapRow(screen, R.id.settinglist, 1);
		assertTrue(prefs().getBoolean("openMMS", false));
		tapRow(screen, R.id.settinglist, 2);
		assertTrue(prefs().getBoolean("newMMS", false));
		assertFalse(prefs().getBoolean("openMMS", true));
		assertEquals(R.drawable.protection_off, icon(screen, 1));
		assertEquals(R.drawable.protection_on, icon(screen, 2));
		tapRow(screen, R.id.settinglist, 2);
		assertFalse(prefs().getBoolean("newMMS", true));
		tapRow(screen, R.id.settinglist, 3);
		assertTrue(prefs().getBoolean("callScreen", false));
		assertEquals(R.drawable.protection_on, icon(screen, 3));
	}

	@Test
	public void passwordRowsOpenTheirScreens() {
		SettingDialog screen = openSettings();
		Class<?>[] screens = { SetPasswordDialog.class, FPasswordDialog.class, HideIconSettingDialog.class };
		for (int row = 4; row <= 6; row++) {
			tapRow(screen, R.id.settinglist, row);
			assertEquals(screens[row - 4].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void sideMenuOpensFromTheIconAndBackClosesItFirst() throws Exception {
		File saved = new File(DATA, "backup/20261216000000");
		saved.getParentFile().mkdirs();
		saved.createNewFile();
		SettingDialog screen = Robolectric.buildActivity(SettingDialog.class).setup().get();
		idle();
		screen.findViewById(R.id.settingIcon).performClick();
		assertTrue(screen.slidingMenu.isMenuShowing());
		ListView menu = (ListView) screen.findViewById(R.id.menuListView);
		assertEquals(View.VISIBLE, ((View) menu.getParent().getParent()).getVisibility());
		assertEquals("Settings", menu.getAdapter().getItem(0));
		tapRow(screen, R.id.menuListView, 0);
		assertFalse(screen.slidingMenu.isMenuShowing());
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
		@SuppressWarnings("unchecked")
		ArrayAdapter<String> rows = (ArrayAdapter<String>) menu.getAdapter();
		String[] titles = { "Notification settings", "SMS library", "Skins", "Add a number" };
		Class<?>[] screens = { NotificationSettingDialog.class, VirtualSMSLib.class, SkinsSettingDialog.class, AddRuleDialog.class };
		for (int i = 0; i < titles.length; i++) {
			tapRow(screen, R.id.menuListView, rows.getPosition(titles[i]));
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals(i == 0, next.getBooleanExtra("slideMenu", false));
		}
		Intent work = null;
		for (String url : new String[] { "backup", "restore" }) {
			tapRow(screen, R.id.menuListView, rows.getPosition(url.equals("backup") ? "Back up phone messages" : "Restore phone messages"));
			do {
				work = shadowOf(screen).getNextStartedService();
			} while (!work.getComponent().getClassName().equals(BackupRestoreService.class.getName()));
			assertEquals(url, work.getStringExtra("url"));
		}
		assertEquals(saved.getName(), work.getStringExtra("filename"));
		saved.delete();
		screen.findViewById(R.id.settingIcon).performClick();
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(screen.slidingMenu.isMenuShowing());
		assertFalse(screen.isFinishing());
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}
}
