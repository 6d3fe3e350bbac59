/*
 * Turns on automatic backup when the user confirms a dialog, but only if the settings screen's
 * Drive client is connected. On success it saves the flag, switches the row icon in the shared
 * image map, refreshes the adapter and starts the app's backup. While the client is still
 * connecting, it hands the same work to AutoBackupRetryTask after five seconds.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.messagesapp.MmsApp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

final class AutoBackupClickListener implements DialogInterface.OnClickListener {
	
	final SettingItemClickListener owner;
	/**
	 * Row data shared with the settings list adapter; a change here appears only after
	 * notifyDataSetChanged.
	 */
	private final HashMap imageMap;
	
	AutoBackupClickListener(SettingItemClickListener owner,  HashMap imageMap) { 
		this.owner = owner; 
		this.imageMap = imageMap;
	}
	
	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		GoogleApiClient mGoogleApiClient = owner.dialog.getDriveClient();
		// If the client is neither connected nor connecting, nothing happens and the flag stays as
		// it was.
		if (mGoogleApiClient.isConnected()) {
			// MODE_MULTI_PROCESS lets other processes of the app that read this preferences file
			// see the new value.
			SharedPreferences setting = owner.dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
			Editor editor = setting.edit();
			editor.putBoolean("auto_backup", true);
			// commit writes synchronously, so the flag is stored before startAutoBackup runs.
			editor.commit();
			imageMap.put("SettingDialogImage",  R.drawable.protection_on);
			owner.dialog.adapter.notifyDataSetChanged();
			((MmsApp) owner.dialog.getApplicationContext()).startAutoBackup();
		}else{
			if (mGoogleApiClient.isConnecting()) {
				// retry once the Drive client has had time to connect
				Handler checkConnection = new Handler();
				// Only one retry is scheduled; if the client is still not connected after 5000 ms,
				// AutoBackupRetryTask does nothing.
				checkConnection.postDelayed(new AutoBackupRetryTask(this, mGoogleApiClient, imageMap), 5000);
			}
		}
	} 
}
