// Stand-in for the bundled Base64 codec the app calls under its obfuscated name: decodes Base64 bytes.

package org.a.a.a.a;

import android.util.Base64;

public class a {
	public a() {
	}

	public static byte[] a(byte[] data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
