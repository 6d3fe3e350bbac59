/*
 * Starts AppsFlyer attribution for the app and registers the conversion listener about two seconds
 * later. start stores the application context in the single static instance and passes the device
 * id and Android id to the SDK. It then starts tracking and schedules a DelayedRegistrationTask on
 * a new Timer. ConversionListener and that task both read the stored context and listener through
 * the instance.
 */
package CN.TelvaVo.Until;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;
import java.util.Timer;

public class AttributionTracker {
	static final String TAG = AttributionTracker.class.getSimpleName();
	private static final AttributionTracker INSTANCE = new AttributionTracker();
	Context context;

	final AppsFlyerConversionListener conversionListener = new ConversionListener(this);

	public static void start(Application application) {
		String androidId = null;
		INSTANCE.context = application.getApplicationContext();
		String deviceId = null;
		if (INSTANCE.context != null) {
			// Both ids stay null if the context is null or a lookup throws; getDeviceId throws
			// SecurityException without phone-state permission, which also skips the Android id.
			try {
				TelephonyManager telephonyManager = (TelephonyManager) INSTANCE.context
						.getSystemService(Context.TELEPHONY_SERVICE);
				deviceId = telephonyManager.getDeviceId();
				androidId = Settings.Secure
						.getString(INSTANCE.context.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Exception e) {
			}
		}
		AppsFlyerLib.getInstance().setImeiData(deviceId);
		AppsFlyerLib.getInstance().setAndroidIdData(androidId);
		AppsFlyerLib.getInstance().startTracking(application, "YOUR_APPSFLYER_DEV_KEY");
		try {
			// If scheduling throws, the listener is registered at once on the calling thread
			// instead.
			new Timer().schedule(new DelayedRegistrationTask(INSTANCE), 2000L);
		} catch (Exception e) {
			AppsFlyerLib.getInstance().registerConversionListener(INSTANCE.context,
					INSTANCE.conversionListener);
		}

	}

	static void logAttributionData(Map<String, String> attributionData) {
		// Each pair is logged at debug level as key=value under the class tag.
		for (String key : attributionData.keySet()) {
			Log.d(TAG, key + "=" + attributionData.get(key));
		}
	}
}
