// Stand-in for the Dropbox SDK's Android session (obfuscated in the app as android.a). Sign-in is a plain stand-in:
// AuthActivity hands back a local token pair.

package com.dropbox.client2.android;

import android.content.Context;
import android.content.Intent;

import com.dropbox.client2.c.i;

public class a {
	// the token pair of the last sign-in round trip, until a session takes it
	static i result;

	private i token;

	a(i token) {
		this.token = token;
	}

	// authenticationSuccessful
	public static boolean a() {
		return result != null;
	}

	// finishAuthentication
	public void b() {
		if (result == null) {
			throw new IllegalStateException("No authentication to finish");
		}
		token = result;
		result = null;
	}

	// getAccessTokenPair
	public i d() {
		return token;
	}

	// isLinked
	public boolean g() {
		return token != null;
	}

	// startAuthentication
	public void a(Context context) {
		context.startActivity(new Intent(context, AuthActivity.class));
	}
}
