/*
 * Receives AppsFlyer attribution callbacks and turns install conversion data into a stored
 * "social_type" preference. onInstallConversionDataLoaded picks is_fb, media_source, agency and
 * af_status out of the map and logs every entry and the map as JSON. It then runs a series of
 * checks that each write "social_type" with commit and then apply, and some call
 * DatabaseHelper.setUserTypeThree. Later writes overwrite earlier ones, so the final value depends
 * only on af_status: anything but "Organic" leaves "fb" and tracks an af_content_view event, while
 * "Organic" leaves an empty string.
 */
package CN.TelvaVo.Until;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class ConversionListener implements AppsFlyerConversionListener {
	final AttributionTracker tracker;

	ConversionListener(AttributionTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onInstallConversionDataLoaded(Map<String, String> conversionData) {
		Log.d(AttributionTracker.TAG, "onInstallConversionDataLoaded: ");
		// A null or empty map writes nothing.
		if ((conversionData != null) && (!conversionData.isEmpty())) {
			String mediaSource = "";
			boolean isFB = false;
			String afStatus = "";
			String agency = "";
			for (String key : conversionData.keySet()) {
				// Empty keys are skipped, and null or empty values are treated as "".
				if (!TextUtils.isEmpty(key)) {
					String value = conversionData.get(key);
					if (TextUtils.isEmpty(value))
						value = "";
					Log.d(AttributionTracker.TAG, "attribute: " + key + " = " + value);
					if (key.equals("is_fb")) {
						// Only the text "true", in any case, sets the flag.
						isFB = Boolean.TRUE.toString().equalsIgnoreCase(value);
					} else if ((key.equals("campaign")) || (key.equals("adset"))
							|| (key.equals("adgroup"))) {
						// campaign details are not used
					} else if (key.equals("media_source")) {
						mediaSource = value;
					} else if (key.equals("agency")) {
						// The literal text "null" counts as no agency.
						if ("null".equalsIgnoreCase(value))
							value = "";
						agency = value;
					} else if (key.equals("af_status")) {
						afStatus = value;
					}
				}
			}

			String conversionDataJson;
			try {
				// If building the JSON throws, an empty string is logged instead.
				conversionDataJson = new JSONObject(conversionData).toString();
			} catch (Throwable t) {
				t.printStackTrace();
				conversionDataJson = "";
			}
			Log.d(AttributionTracker.TAG, "conversionDataJsonStr: " + conversionDataJson);

			// A Facebook source without the is_fb flag is marked "fb", and isFB is set so the next
			// two checks are skipped.
			if ((!isFB) && ("Facebook Ads".equalsIgnoreCase(mediaSource))) {
				SharedPreferences preferences = this.tracker.context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
				SharedPreferences.Editor commitEditor = preferences.edit();
				commitEditor.putString("social_type", "fb").commit();
				SharedPreferences.Editor applyEditor = preferences.edit();
				applyEditor.putString("social_type", "fb").apply();
				isFB = true;
			}
			// For example, media_source "googleadwords_int", or any non-empty agency, writes "fb"
			// here.
			if ((!isFB)
					&& (("adwords".equalsIgnoreCase(mediaSource))
							|| ("googleadwords_int".equalsIgnoreCase(mediaSource)) || (!TextUtils.isEmpty(agency)))) {
				SharedPreferences preferences = this.tracker.context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
				SharedPreferences.Editor commitEditor = preferences.edit();
				commitEditor.putString("social_type", "fb").commit();
				SharedPreferences.Editor applyEditor = preferences.edit();
				applyEditor.putString("social_type", "fb").apply();
				// Any exception from setUserTypeThree is ignored, and the preference written above
				// stays.
				try {
					DatabaseHelper.setUserTypeThree();
				} catch (Exception e) {
				}
			}
			if ((!isFB) && ("twitter".equalsIgnoreCase(mediaSource))) {
				SharedPreferences preferences = this.tracker.context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
				SharedPreferences.Editor commitEditor = preferences.edit();
				commitEditor.putString("social_type", "fb").commit();
				SharedPreferences.Editor applyEditor = preferences.edit();
				applyEditor.putString("social_type", "fb").apply();
				try {
					DatabaseHelper.setUserTypeThree();
				} catch (Exception e) {
				}
			}
			// With is_fb "true", this always takes the else branch and writes "fb". If af_status
			// is "Organic", the final block still resets the value to "".
			if ((!isFB) && (("Organic".equals(afStatus)) || (TextUtils.isEmpty(mediaSource)))) {
				SharedPreferences preferences = this.tracker.context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
				SharedPreferences.Editor commitEditor = preferences.edit();
				commitEditor.putString("social_type", "").commit();
				SharedPreferences.Editor applyEditor = preferences.edit();
				applyEditor.putString("social_type", "").apply();
			} else {
				SharedPreferences preferences = this.tracker.context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
				SharedPreferences.Editor commitEditor = preferences.edit();
				commitEditor.putString("social_type", "fb").commit();
				SharedPreferences.Editor applyEditor = preferences.edit();
				applyEditor.putString("social_type", "fb").apply();
				try {
					DatabaseHelper.setUserTypeThree();
				} catch (Exception e) {
				}
			}

			// For example, af_status "Non-organic" writes "fb", sends the event with
			// af_description 33 and returns, whether or not trackEvent throws.
			if (!"Organic".equals(afStatus)) {
				SharedPreferences preferences = this.tracker.context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
				SharedPreferences.Editor commitEditor = preferences.edit();
				commitEditor.putString("social_type", "fb").commit();
				SharedPreferences.Editor applyEditor = preferences.edit();
				applyEditor.putString("social_type", "fb").apply();
				try {
					DatabaseHelper.setUserTypeThree();
				} catch (Exception e) {
				}
				try {
					Map<String, Object> eventValues = new HashMap<String, Object>();
					eventValues.put("af_description", 33);
					AppsFlyerLib.getInstance().trackEvent(this.tracker.context,
							"af_content_view", eventValues);
					return;
				} catch (Exception e) {
					return;
				}
			}
			// Reached only when af_status is exactly "Organic".
			SharedPreferences preferences = this.tracker.context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor commitEditor = preferences.edit();
			commitEditor.putString("social_type", "").commit();
			SharedPreferences.Editor applyEditor = preferences.edit();
			applyEditor.putString("social_type", "").apply();
		}
	}

	@Override
	public final void onInstallConversionFailure(String errorMessage) {
		Log.d(AttributionTracker.TAG, "error getting conversion data: " + errorMessage);
	}

	@Override
	public final void onAppOpenAttribution(Map<String, String> attributionData) {
		// Attribution on app open is only logged, never stored.
		AttributionTracker.logAttributionData(attributionData);
	}

	@Override
	public final void onAttributionFailure(String errorMessage) {
		Log.d(AttributionTracker.TAG, "error onAttributionFailure : " + errorMessage);
	}
}
