// Stand-in for the Google Drive Android API's Metadata of a local file.

package com.google.android.gms.drive;

import java.io.File;

public class Metadata {
	private final File file;

	Metadata(File file) {
		this.file = file;
	}

	public String getTitle() {
		return file.getName();
	}

	public DriveId getDriveId() {
		return new DriveId(file);
	}
}
