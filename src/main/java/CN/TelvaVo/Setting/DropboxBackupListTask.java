package CN.TelvaVo.Setting;

import android.os.AsyncTask;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;

import java.util.ArrayList;

/**
 * Lists the backups in the Dropbox folder and hands their names, paths and sizes to the restore list.
 */
final class DropboxBackupListTask extends AsyncTask<Void, Void, ArrayList<DropboxAPI.Entry>> {
	private final SettingDialog dialog;
	private final DropboxAPI<AndroidAuthSession> api;
	private final String path;

	DropboxBackupListTask(SettingDialog dialog, DropboxAPI<AndroidAuthSession> api, String path) {
		this.dialog = dialog;
		this.api = api;
		this.path = path;
	}

	@Override
	protected ArrayList<DropboxAPI.Entry> doInBackground(Void... params) {
		try {
			ArrayList<DropboxAPI.Entry> files = new ArrayList<DropboxAPI.Entry>();
			for (DropboxAPI.Entry entry : api.metadata(path).contents) {
				if (!entry.isDir) {
					files.add(entry);
				}
			}
			return files;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<DropboxAPI.Entry> files) {
		if (files == null) {
			dialog.showMessageToast("Problem while get backup files list");
			return;
		}
		String[] names = new String[files.size()];
		String[] paths = new String[files.size()];
		long[] sizes = new long[files.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = files.get(i).fileName();
			paths[i] = files.get(i).path;
			sizes[i] = files.get(i).bytes;
		}
		dialog.showRestoreList(names, paths, sizes);
	}
}
