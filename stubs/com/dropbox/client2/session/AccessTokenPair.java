// Stand-in for the Dropbox SDK's AccessTokenPair.

package com.dropbox.client2.session;

import com.dropbox.client2.c.i;

public class AccessTokenPair extends i {
	public AccessTokenPair(String key, String secret) {
		super(key, secret);
	}
}
