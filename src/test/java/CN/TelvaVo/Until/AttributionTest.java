package CN.TelvaVo.Until;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import CN.TelvaVo.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// Install attribution: MmsApp starts it; the conversion data AppsFlyer would deliver sets social_type and the user type.
public class AttributionTest extends AppTest {

	@Test
	public void nonOrganicInstallIsFacebookUserTypeThreeOrganicIsNot() {
		assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream().anyMatch(log -> log.msg.startsWith("startTracking")));
		Context app = RuntimeEnvironment.getApplication();
		AttributionTracker tracker = new AttributionTracker();
		tracker.context = app;
		Map<String, String> data = new HashMap<String, String>();
		data.put("af_status", "Non-organic");
		data.put("media_source", "Facebook Ads");
		data.put("is_fb", "true");
		tracker.conversionListener.onInstallConversionDataLoaded(data);
		SharedPreferences prefs = app.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
		assertEquals("fb", prefs.getString("social_type", null));
		Cursor cursor = DatabaseHelper.query("SELECT user FROM mpm_list WHERE _id=1");
		cursor.moveToFirst();
		assertEquals("3", cursor.getString(0));
		cursor.close();

		data.clear();
		data.put("af_status", "Organic");
		tracker.conversionListener.onInstallConversionDataLoaded(data);
		assertEquals("", prefs.getString("social_type", null));
	}
}
