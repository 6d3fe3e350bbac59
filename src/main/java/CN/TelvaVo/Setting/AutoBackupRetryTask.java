/*
 * Makes a delayed second attempt at enabling automatic backup, posted by AutoBackupClickListener
 * while the Drive client connects. When it runs, it repeats the listener's enabling steps and also
 * closes the settings screen's progress dialog. If the client still isn't connected, it does
 * nothing and schedules no further retry.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.messagesapp.MmsApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

final class AutoBackupRetryTask implements Runnable {
	final AutoBackupClickListener owner;
	/**
	 * The client captured when the retry was posted, checked again when the task runs.
	 */
	private final GoogleApiClient googleApiClient;
	private final HashMap imageMap;

	AutoBackupRetryTask(AutoBackupClickListener owner, GoogleApiClient googleApiClient, HashMap imageMap) {
		this.owner = owner;
		this.googleApiClient = googleApiClient;
		this.imageMap = imageMap;
	}

	public final void run() {
		if (googleApiClient.isConnected()) {
			// The progress dialog is closed only on this connected path.
			owner.owner.dialog.progressDialog.dismiss();
			SharedPreferences setting = owner.owner.dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
			Editor editor = setting.edit();
			editor.putBoolean("auto_backup", true);
			editor.commit();
			imageMap.put("SettingDialogImage",  R.drawable.protection_on);
			owner.owner.dialog.adapter.notifyDataSetChanged();
			MmsApp app = (MmsApp) owner.owner.dialog.getApplicationContext();
			app.startAutoBackup();
		} 
	}
}
