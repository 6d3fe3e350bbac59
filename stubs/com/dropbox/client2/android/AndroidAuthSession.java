// Stand-in for the Dropbox SDK's AndroidAuthSession: linked when built with a token pair. Sign-in is a plain
// stand-in: AuthActivity hands back a local token pair.

package com.dropbox.client2.android;

import android.content.Context;
import android.content.Intent;

import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;

public class AndroidAuthSession implements Session {
	// the token pair of the last sign-in round trip, until a session takes it
	static AccessTokenPair result;

	private AccessTokenPair token;

	public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType type) {
		this.token = null;
	}

	public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType type, AccessTokenPair token) {
		this.token = token;
	}

	public boolean authenticationSuccessful() {
		return result != null;
	}

	public void finishAuthentication() {
		if (result == null) {
			throw new IllegalStateException("No authentication to finish");
		}
		token = result;
		result = null;
	}

	public AccessTokenPair getAccessTokenPair() {
		return token;
	}

	public boolean isLinked() {
		return token != null;
	}

	public void startAuthentication(Context context) {
		context.startActivity(new Intent(context, AuthActivity.class));
	}
}
