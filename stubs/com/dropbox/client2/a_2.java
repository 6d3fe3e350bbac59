// Stand-in for the Dropbox Core SDK v1 API base (obfuscated in the app as a_2): the account's files are kept in a
// local folder, the system property "dropbox.folder" (default <java.io.tmpdir>/dropbox).

package com.dropbox.client2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class a_2<SESS extends com.dropbox.client2.android.a> {
	private final SESS session;

	public a_2(SESS session) {
		this.session = session;
	}

	// getSession
	public SESS a() {
		return session;
	}

	// getFile: copies the file at the Dropbox path into the stream
	public void a(String path, OutputStream out) throws IOException {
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

	static File file(String path) {
		return new File(System.getProperty("dropbox.folder", new File(System.getProperty("java.io.tmpdir"), "dropbox").getPath()), path);
	}
}
