// Stand-in for the Google Drive Android API's DriveContents: the bytes of a local file.

package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DriveContents {
	final File file;
	private InputStream in;
	private OutputStream out;

	DriveContents(File file) {
		this.file = file;
	}

	public OutputStream getOutputStream() {
		try {
			return out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public InputStream getInputStream() {
		try {
			return in = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Bytes already written stay in the file here; the real discard drops unsaved changes.
	 */
	public void discard(GoogleApiClient client) {
		close();
	}

	void close() {
		try {
			if (in != null) in.close();
			if (out != null) out.close();
		} catch (IOException e) {
			// nothing was left to write
		}
	}
}
