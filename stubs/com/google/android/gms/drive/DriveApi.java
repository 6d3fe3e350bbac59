// Stand-in for the Google Drive Android API: the App Folder is the local folder <files>/drive-appfolder of the
// client's context.

package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;

public final class DriveApi {
	public interface DriveContentsResult extends Result {
		DriveContents getDriveContents();
	}

	public interface MetadataBufferResult extends Result {
		MetadataBuffer getMetadataBuffer();
	}

	// the folder is local, so it is always in sync
	public void requestSync(GoogleApiClient client) {
	}

	public PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient client) {
		try {
			return contents(new DriveContents(File.createTempFile("contents", null, client.getContext().getCacheDir())));
		} catch (IOException e) {
			return contents(null);
		}
	}

	public DriveFolder getAppFolder(GoogleApiClient client) {
		File folder = new File(client.getContext().getFilesDir(), "drive-appfolder");
		folder.mkdirs();
		return new DriveFolder(folder);
	}

	/**
	 * Nothing is looked up here, unlike the real getFile: any id gives a DriveFile, and a missing
	 * file shows only when open fails.
	 */
	public DriveFile getFile(GoogleApiClient client, DriveId id) {
		return new DriveFile(id);
	}

	static PendingResult<DriveContentsResult> contents(final DriveContents contents) {
		return new PendingResult<DriveContentsResult>(new DriveContentsResult() {
			public Status getStatus() {
				return new Status(contents != null);
			}

			public DriveContents getDriveContents() {
				return contents;
			}
		});
	}
}
