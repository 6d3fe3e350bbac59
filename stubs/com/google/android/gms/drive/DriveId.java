// Stand-in for the Google Drive Android API's DriveId: names a local file.

package com.google.android.gms.drive;

import java.io.File;

public class DriveId {
	final File file;

	DriveId(File file) {
		this.file = file;
	}

	public String encodeToString() {
		return "DriveId:" + file.getName();
	}
}
