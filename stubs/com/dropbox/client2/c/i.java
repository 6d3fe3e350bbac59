// Stand-in for the Dropbox SDK's token pair (obfuscated in the app as c.i): key and secret.

package com.dropbox.client2.c;

public class i {
	public final String a;
	public final String b;

	public i(String key, String secret) {
		this.a = key;
		this.b = secret;
	}
}
