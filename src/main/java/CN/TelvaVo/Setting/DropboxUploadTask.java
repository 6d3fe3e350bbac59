package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.CryptoUtil;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Uploads the encrypted database to the Dropbox folder as yyyyMMddHHmmss.mpms; DropboxDownloadTask restores it.
 */
final class DropboxUploadTask extends AsyncTask<Void, Void, Boolean> {
	private final SettingDialog dialog;
	private final DropboxAPI<AndroidAuthSession> api;
	private final String path;
	private final ProgressDialog progressDialog;

	DropboxUploadTask(SettingDialog dialog, DropboxAPI<AndroidAuthSession> api, String path) {
		this.dialog = dialog;
		this.api = api;
		this.path = path;
		this.progressDialog = new ProgressDialog(dialog);
		this.progressDialog.setTitle("Message");
		this.progressDialog.setMessage("Please waitting...");
		this.progressDialog.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			File dbFile = new File(DatabaseHelper.getDatabasePath(dialog));
			byte[] buffer = new byte[(int) dbFile.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(dbFile));
			in.readFully(buffer);
			in.close();
			byte[] data = CryptoUtil.encrypt(buffer, "PLACEHOLDER_KEY_");
			String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mpms";
			api.putFile(path + name, new ByteArrayInputStream(data), data.length);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		progressDialog.dismiss();
		// SettingHandler: 2 reports the backup done, 1 its failure
		dialog.handler.sendEmptyMessage(result ? 2 : 1);
	}
}
