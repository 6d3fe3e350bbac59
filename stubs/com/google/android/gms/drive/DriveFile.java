// Stand-in for the Google Drive Android API's DriveFile: a file of the local App Folder.

package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public class DriveFile {
	public static final int MODE_READ_ONLY = 268435456;

	public interface DownloadProgressListener {
		void onProgress(long bytesDownloaded, long bytesExpected);
	}

	private final DriveId id;

	DriveFile(DriveId id) {
		this.id = id;
	}

	public DriveId getDriveId() {
		return id;
	}

	/**
	 * Ignores mode and listener, unlike the real open, which reports download progress.
	 */
	public PendingResult<DriveApi.DriveContentsResult> open(GoogleApiClient client, int mode, DownloadProgressListener listener) {
		return DriveApi.contents(id.file.isFile() ? new DriveContents(id.file) : null);
	}
}
