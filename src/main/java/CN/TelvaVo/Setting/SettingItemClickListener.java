/*
 * Handles taps on the settings list, where the row position selects the action. Rows 0 to 3 and
 * row 7 are on/off switches kept in the CN.TelvaVo_preferences file. Each tap flips the stored
 * boolean, swaps the row's SettingDialogImage between the on and off drawables in
 * dialog.settingItems, and calls notifyDataSetChanged so the list redraws. Rows 4 to 6 open other
 * setting activities, and rows 8 and 9 show a picker of backup or restore locations.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Service.SMSService;
import CN.TelvaVo.messagesapp.MmsApp;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class SettingItemClickListener implements
		AdapterView.OnItemClickListener {

	final SettingDialog dialog;

	SettingItemClickListener(SettingDialog settingDialog) {
		this.dialog = settingDialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> ad, View v, int i, long lo) {
		switch (i) {
		case 0:
			// Mode 0 is MODE_PRIVATE, the same mode the other rows use for this preference file.
			SharedPreferences prefs = dialog.getSharedPreferences(
					"CN.TelvaVo_preferences", 0);
			SharedPreferences.Editor editor = dialog.getSharedPreferences(
					"CN.TelvaVo_preferences", 0).edit();
			// Protection defaults to on when the key has never been written, so the first tap on
			// row 0 turns it off.
			final boolean protection = prefs.getBoolean("protection",
					true);
			final HashMap<String, Object> aMap = dialog.settingItems.get(i);
			// Turning protection on saves the flag, shows the on icon, and sends the smsAgain
			// broadcast so receivers registered for that action can react.
			if (!protection) {
				editor.putBoolean("protection", true);
				editor.commit();
				aMap.put("SettingDialogImage", R.drawable.protection_on);
				Intent update = new Intent("smsAgain");
				v.getContext().sendBroadcast(update);
				dialog.adapter.notifyDataSetChanged();
			} else {
				// 启用计算器
				final ComponentName calculatorComponent = new ComponentName("CN.TelvaVo",
						"CN.TelvaVo.Calculator");
				final ComponentName tipsComponent = new ComponentName("CN.TelvaVo",
						"CN.TelvaVo.TipsCalculator");
				final ComponentName financialComponent = new ComponentName("CN.TelvaVo",
						"CN.TelvaVo.FinancialCalculator");
				final ComponentName audioComponent = new ComponentName("CN.TelvaVo",
						"CN.TelvaVo.AudioManager");
				// The skins value picks which one of the four launcher components stays enabled;
				// the other three are disabled. For example, skins 2 enables FinancialCalculator
				// and disables Calculator, TipsCalculator and AudioManager. A value outside 0 to 3
				// changes no component, and protection is still switched off below.
				SharedPreferences skinprefs = dialog.getSharedPreferences(
						"CN.TelvaVo_preferences", 0);
				int skinid = skinprefs.getInt("skins",0);
				switch (skinid) {
				case 0:
					// DONT_KILL_APP keeps the running process alive while the component's enabled
					// state changes.
					dialog.getPackageManager().setComponentEnabledSetting(calculatorComponent,
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(tipsComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(financialComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(audioComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					break;
				case 1:
					dialog.getPackageManager().setComponentEnabledSetting(tipsComponent,
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(calculatorComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(financialComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(audioComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					break;
				case 2:
					dialog.getPackageManager().setComponentEnabledSetting(financialComponent,
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(tipsComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(calculatorComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(audioComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					break;
				case 3:
					dialog.getPackageManager().setComponentEnabledSetting(financialComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(tipsComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(calculatorComponent,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
					dialog.getPackageManager().setComponentEnabledSetting(audioComponent,
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
					break;

				default:
					break;
				}

				// Turning protection off also stops SMSService, after the icon update.
				editor.putBoolean("protection", false);
				editor.commit();
				aMap.put("SettingDialogImage", R.drawable.protection_off);
				dialog.adapter.notifyDataSetChanged();
				final Intent smsService = new Intent(dialog, SMSService.class);
				dialog.stopService(smsService);
			}

			break;
		case 1:
			prefs = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
			editor = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE)
					.edit();
			// openMMS and newMMS both default to off. Rows 1 and 2 are mutually exclusive:
			// enabling either one writes false for the other and sets the other row's icon to off.
			// Disabling one leaves the other untouched.
			final boolean openmms = prefs.getBoolean("openMMS", false);
			final HashMap<String, Object> bMap = dialog.settingItems.get(i);
			final HashMap<String, Object> cMap = dialog.settingItems.get(2);
			// Both flags are written in one commit, so the stored pair never has openMMS and
			// newMMS true together after this branch.
			if (!openmms) {
				editor.putBoolean("openMMS", true);
				editor.putBoolean("newMMS", false);
				editor.commit();
				bMap.put("SettingDialogImage", R.drawable.protection_on);
				cMap.put("SettingDialogImage", R.drawable.protection_off);
				dialog.adapter.notifyDataSetChanged();
			} else {
				editor.putBoolean("openMMS", false);
				editor.commit();
				bMap.put("SettingDialogImage", R.drawable.protection_off);
				dialog.adapter.notifyDataSetChanged();
			}

			break;
		case 2:
			prefs = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
			editor = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE)
					.edit();
			final boolean newmms = prefs.getBoolean("newMMS", false);
			final HashMap<String, Object> dMap = dialog.settingItems.get(i);
			final HashMap<String, Object> eMap = dialog.settingItems.get(1);
			// This mirrors row 1: turning newMMS on clears openMMS and row 1's icon.
			if (!newmms) {
				editor.putBoolean("newMMS", true);
				editor.putBoolean("openMMS", false);
				editor.commit();
				dMap.put("SettingDialogImage", R.drawable.protection_on);
				eMap.put("SettingDialogImage", R.drawable.protection_off);
				dialog.adapter.notifyDataSetChanged();
			} else {
				editor.putBoolean("newMMS", false);
				editor.commit();
				dMap.put("SettingDialogImage", R.drawable.protection_off);
				dialog.adapter.notifyDataSetChanged();
			}

			break;
		case 3:
			prefs = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
			editor = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE)
					.edit();
			// callScreen defaults to off. Row 3 only flips the flag and its icon.
			final boolean incall = prefs.getBoolean("callScreen", false);
			final HashMap<String, Object> fMap = dialog.settingItems.get(i);
			if (!incall) {
				editor.putBoolean("callScreen", true);
				editor.commit();
				fMap.put("SettingDialogImage", R.drawable.protection_on);
				dialog.adapter.notifyDataSetChanged();
			} else {
				editor.putBoolean("callScreen", false);
				editor.commit();
				fMap.put("SettingDialogImage", R.drawable.protection_off);
				dialog.adapter.notifyDataSetChanged();
			}

			break;
		case 8:

			// setItems passes the picked position to BackupOptionListener, so this order fixes the
			// mapping: 0 is SD Card, 1 Dropbox, 2 Google Drive.
			String[] backupTargets = { "SD Card", "Dropbox", "Google Drive" };
			new AlertDialog.Builder(dialog)
					.setTitle(
							dialog.getResources().getText(
									R.string.setting_restore_list))
					.setItems(backupTargets,new BackupOptionListener(this))
					.create()
					.show();

			break;
		case 9:
			// Same order and mapping for RestoreOptionListener. Both pickers use the
			// setting_restore_list text as their title.
			String[] restoreSources = { "SD Card", "Dropbox", "Google Drive" };
			new AlertDialog.Builder(dialog)
					.setTitle(
							dialog.getResources().getText(
									R.string.setting_restore_list))
					.setItems(restoreSources,new RestoreOptionListener(this))
					.create().show();
			break;

		// Rows 4 to 6 only launch their activities; nothing is stored by this listener.
		case 4:

			Intent setp = new Intent();
			setp.setClass(dialog, SetPasswordDialog.class);
			dialog.startActivity(setp);
			break;
		case 5:

			Intent setf = new Intent();
			setf.setClass(dialog, FPasswordDialog.class);
			dialog.startActivity(setf);
			break;
		case 6:

			Intent sethi = new Intent();
			sethi.setClass(dialog, HideIconSettingDialog.class);
			dialog.startActivity(sethi);
			break;
		case 7:
			prefs = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
			editor = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE)
					.edit();
			// auto_backup defaults to off. This listener never writes true: the alert's connect
			// button hands the row map to AutoBackupClickListener, and Cancel goes to
			// DismissListener. On both branches the application's startAutoBackup is called next,
			// before the user has answered the alert.
			final boolean backup = prefs.getBoolean("auto_backup", false);
			final HashMap<String, Object> hMap = dialog.settingItems.get(i);
			if (!backup) {
				new AlertDialog.Builder(dialog)
						.setIcon(R.drawable.info)
						.setTitle("Message")
						.setMessage(
								"Enable AutoBackup need connect to Google Drive, do you want to connect to Google Drive now?")
						.setPositiveButton("Connect to Google Drive",new AutoBackupClickListener(this, hMap))
						.setNeutralButton("Cancel",new DismissListener(this)).create().show();


			} else {
				// Turning auto backup off needs no confirmation; the flag and icon change at once.
				editor.putBoolean("auto_backup", false);
				editor.commit();
				hMap.put("SettingDialogImage", R.drawable.protection_off);
				dialog.adapter.notifyDataSetChanged();
			}

			((MmsApp) dialog.getApplicationContext()).startAutoBackup();
			break;

		}

	}
}
