// Stand-in for the Dropbox SDK's sign-in screen: signs nobody in for real, hands back a local token pair and closes.

package com.dropbox.client2.android;

import android.app.Activity;
import android.os.Bundle;

import com.dropbox.client2.session.AccessTokenPair;

import java.util.UUID;

public class AuthActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidAuthSession.result = new AccessTokenPair(UUID.randomUUID().toString(), UUID.randomUUID().toString());
		finish();
	}
}
