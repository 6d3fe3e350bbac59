/*
 * find and getApn give the same result, and each call rereads the preferences and the carrier
 * table, so nothing is cached between calls.
 */
package CN.TelvaVo.Until;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

// Finds the MMS APN: the custom one of the settings when it is on and has an MMS centre, else the phone's current
// MMS APN; null when there is none (or the phone won't show its APNs).
public class ApnFinder {
	private final Context context;

	public ApnFinder(Context context) {
		this.context = context;
	}

	public ApnInfo find() {
		// MODE_MULTI_PROCESS makes the preferences reload from disk, so values saved by another
		// process are seen here.
		SharedPreferences sp = context.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
		String mmsc = sp.getString("apn_mmsc", "");
		if (sp.getBoolean("custom_apn", false) && !mmsc.equals("")) {
			return new ApnInfo(mmsc, sp.getString("apn_proxy", ""), sp.getString("apn_port", ""));
		}
		try {
			Cursor c = context.getContentResolver().query(Uri.parse("content://telephony/carriers/current"),
					new String[] { "type", "mmsc", "mmsproxy", "mmsport" }, null, null, null);
			if (c == null) {
				return null;
			}
			try {
				while (c.moveToNext()) {
					String type = c.getString(0);
					// A row counts when it has an MMS centre and its type is empty, contains mms
					// or contains the wildcard *, for example default,mms; the first such row
					// wins.
					if (!TextUtils.isEmpty(c.getString(1))
							&& (TextUtils.isEmpty(type) || type.contains("mms") || type.contains("*"))) {
						// A null port column becomes the text null, which ApnInfo cannot parse, so
						// the port then falls back to 80.
						return new ApnInfo(c.getString(1), c.getString(2), String.valueOf(c.getString(3)));
					}
				}
			} finally {
				c.close();
			}
		} catch (Exception e) {
			// no access to the phone's APNs
		}
		return null;
	}

	public ApnInfo getApn() {
		return find();
	}
}
