/*
 * Receives the sorted listing of the app's Drive folder and turns it into a pickable list. Titles
 * and Drive ids are copied into parallel arrays and the metadata buffer is released. An alert then
 * shows the titles, with RestoreItemClickListener attached. The progress dialog is dismissed on
 * both paths, and a failure is also reported with a toast.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.app.AlertDialog;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveId;

final class RestoreListCallback implements
		ResultCallback {
		
		final SettingDialog dialog;

		RestoreListCallback(SettingDialog settingDialog) {
			this.dialog=settingDialog;
		}

		@Override
		public final void onResult(Result result) {
			if (result.getStatus().isSuccess()) {
				// Both arrays are sized by the buffer count. With an empty folder they are
				// zero-length, and the alert shows an empty list.
				DriveId drives[] = new DriveId[((DriveApi.MetadataBufferResult) result)
						.getMetadataBuffer().getCount()];
				String titles[] = new String[((DriveApi.MetadataBufferResult) result)
						.getMetadataBuffer().getCount()];
				// Values are copied out before the buffer is released, since its entries cannot be
				// read after release.
				for (int i = 0; i < ((DriveApi.MetadataBufferResult) result)
						.getMetadataBuffer().getCount(); i++) {
					titles[i] = ((DriveApi.MetadataBufferResult) result)
							.getMetadataBuffer().get(i).getTitle();
					drives[i] = ((DriveApi.MetadataBufferResult) result)
							.getMetadataBuffer().get(i).getDriveId();
				}
				((DriveApi.MetadataBufferResult) result).getMetadataBuffer().release();

				new AlertDialog.Builder(dialog)
						.setTitle(
								dialog.getResources().getText(
										R.string.setting_restore_list))
						.setItems(titles, new RestoreItemClickListener(this, titles, drives))
						.create().show();
				dialog.progressDialog.dismiss();
			} else {
				dialog.progressDialog.dismiss();
				dialog.showMessageToast("Problem while get backup files list");
			}

		}
		
	}
