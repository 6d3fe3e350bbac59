// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer SDK 4.x, install attribution): it sends nothing and only logs.
// No attribution server answers, so a registered conversion listener is never called on its own.

package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
	private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

	public static AppsFlyerLib getInstance() {
		return INSTANCE;
	}

	public void setImeiData(String imei) {
	}

	public void setAndroidIdData(String androidId) {
	}

	public void startTracking(Application application, String devKey) {
		Log.d("AppsFlyer", "startTracking " + devKey);
	}

	public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
		Log.d("AppsFlyer", "registerConversionListener " + listener);
	}

	public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
		Log.d("AppsFlyer", "trackEvent " + eventName + " " + eventValues);
	}
}
