// Stand-in for the Dropbox Core SDK v1 DropboxAPI: the account's files are kept in a local folder, the system
// property "dropbox.folder" (default <java.io.tmpdir>/dropbox).

package com.dropbox.client2;

import com.dropbox.client2.session.Session;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DropboxAPI<SESS extends Session> {
	private final SESS session;

	// A file or folder's metadata.
	public static class Entry {
		public String path;
		public long bytes;
		public boolean isDir;
		public List<Entry> contents;

		Entry(String path, File file) {
			this.path = path;
			this.bytes = file.length();
			this.isDir = file.isDirectory();
		}

		public String fileName() {
			return new File(path).getName();
		}
	}

	public DropboxAPI(SESS session) {
		this.session = session;
	}

	public SESS getSession() {
		return session;
	}

	// copies the file at the Dropbox path into the stream
	public void getFile(String path, OutputStream out) throws IOException {
		InputStream in = new FileInputStream(file(path));
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
	}

	public Entry putFile(String path, InputStream in, long length) throws IOException {
		File file = file(path);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
		}
		return new Entry(path, file);
	}

	// A folder's entry lists its contents.
	public Entry metadata(String path) throws IOException {
		File file = file(path);
		if (!file.exists()) {
			throw new IOException("Not found: " + path);
		}
		Entry entry = new Entry(path, file);
		if (entry.isDir) {
			entry.contents = new ArrayList<Entry>();
			String[] names = file.list();
			Arrays.sort(names);
			for (String name : names) {
				entry.contents.add(new Entry(new File(path, name).getPath(), new File(file, name)));
			}
		}
		return entry;
	}

	static File file(String path) {
		return new File(System.getProperty("dropbox.folder", new File(System.getProperty("java.io.tmpdir"), "dropbox").getPath()), path);
	}
}
