// Stand-in for the Dropbox SDK's AndroidAuthSession: linked when built with a token pair.

package com.dropbox.client2.android;

import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;

public class AndroidAuthSession extends a {
	public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType type) {
		super(null);
	}

	public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType type, AccessTokenPair token) {
		super(token);
	}
}
