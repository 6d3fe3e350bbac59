// Stand-in for the Google Drive Android API's DriveFolder: a local folder.

package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.query.Query;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class DriveFolder {
	public interface DriveFileResult extends Result {
		DriveFile getDriveFile();
	}

	private final File folder;

	DriveFolder(File folder) {
		this.folder = folder;
	}

	/**
	 * The title becomes the file name here, so two files can't share a title as they can in real
	 * Drive.
	 */
	public PendingResult<DriveFileResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet, DriveContents contents) {
		contents.close();
		File file = new File(folder, changeSet.title);
		final DriveFile driveFile = contents.file.renameTo(file) ? new DriveFile(new DriveId(file)) : null;
		return new PendingResult<DriveFileResult>(new DriveFileResult() {
			public Status getStatus() {
				return new Status(driveFile != null);
			}

			public DriveFile getDriveFile() {
				return driveFile;
			}
		});
	}

	// the children, sorted by title
	public PendingResult<DriveApi.MetadataBufferResult> queryChildren(GoogleApiClient client, Query query) {
		// The query is ignored; the real call filters and sorts by it.
		File[] files = folder.listFiles();
		Arrays.sort(files);
		final ArrayList<Metadata> children = new ArrayList<Metadata>();
		for (File file : files) {
			children.add(new Metadata(file));
		}
		return new PendingResult<DriveApi.MetadataBufferResult>(new DriveApi.MetadataBufferResult() {
			public Status getStatus() {
				return new Status(true);
			}

			public MetadataBuffer getMetadataBuffer() {
				return new MetadataBuffer(children);
			}
		});
	}
}
