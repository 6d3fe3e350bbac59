/*
 * Runs the MMS diagnostic while a progress dialog is shown. It builds a text report of the
 * operator, phone model, app version, SDK level and current MMS APN, then retries bringing up the
 * MMS network and offers the report through an email chooser. The owning dialog, reached through
 * task.parent.dialog, supplies the apnEdited flag that ends the loop and the apnSaved flag that
 * picks the result line. NetworkAvailableCallback and the pre-21 path both report through
 * onMmsCheckFinished and onMmsConnected. The finally block dismisses the progress dialog whatever
 * path is taken.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.ApnFinder;
import CN.TelvaVo.Until.ApnInfo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

final class MmsCheckRunnable implements Runnable {
	private final ProgressDialog dialog;
	final MmsCheckClickListener task;

	MmsCheckRunnable(MmsCheckClickListener mmsCheckClickListener, ProgressDialog progressDialog) {
		task = mmsCheckClickListener;
		dialog = progressDialog;
	}

	@Override
	public final void run() {
		try {
			int attempts = 0;
			// apnInfo may be null, and then the report says the APN could not be read.
			ApnInfo apnInfo = new ApnFinder(task.parent.dialog).find();
			TelephonyManager tele = (TelephonyManager) task.parent.dialog.getSystemService(Context.TELEPHONY_SERVICE);
			String report = "";
			report += " Operator :" + tele.getNetworkOperatorName() + "(" + tele.getNetworkOperator() + ")\n";
			report += "Phone Model :" + Build.MODEL + "\n";
			PackageManager pm = task.parent.dialog.getPackageManager();
			// If the package lookup fails, the app version line is left out of the report.
			try {
				PackageInfo pInfo = pm.getPackageInfo(task.parent.dialog.getPackageName(), 0);
				report += "App version:" + pInfo.versionName + "\n";
			} catch (Exception e) {
			}

			report += "System Version :" + Build.VERSION.SDK + "\n";

			report += "Current MMS APN :\n";
			if (apnInfo != null) {
				// "Custom APN" is noted only when custom_apn is on and apn_mmsc is non-empty; the
				// URL, proxy and port lines come from apnInfo either way.
				SharedPreferences sharedpreferences = task.parent.dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS);
				boolean customApn = sharedpreferences.getBoolean("custom_apn", false);
				String mmsc = sharedpreferences.getString("apn_mmsc", "");
				if (customApn && !mmsc.equals(""))
					report += "Custom APN\n";
				report += "APN Url:" + apnInfo.url + "\n" + " APN Proxy:" + apnInfo.proxy + "\n" + " APN Port:"
						+ apnInfo.port + "\n";
			} else {
				report += "Can't get APN\n";
			}
			ConnectivityManager connectivityMgr = (ConnectivityManager) task.parent.dialog.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkAvailableCallback networkCallback = null;
			// Retry until the MMS network comes up or the attempt limit is reached; on 21 and above
			// the network is requested once and each pass waits a millisecond for its callback
			do {
				attempts++;
				if (Build.VERSION.SDK_INT >= 21) {
					if (networkCallback == null) {
						NetworkRequest.Builder builder = new NetworkRequest.Builder();
						builder.addCapability(NetworkCapabilities.NET_CAPABILITY_MMS);
						builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
						NetworkRequest request = builder.build();
						networkCallback = new NetworkAvailableCallback(this);
						// The same callback object is registered as a listener and passed to
						// requestNetwork, so an available MMS network reaches onAvailable through
						// either call.
						connectivityMgr.registerNetworkCallback(request, networkCallback);
						connectivityMgr.requestNetwork(request, networkCallback);
					}
					SystemClock.sleep(1);
				} else {
					// On older releases a result of 0 counts as connected and ends the loop at
					// once.
					int result = connectivityMgr.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableMMS");
					if (result == 0) {
						task.parent.dialog.onMmsCheckFinished();
						task.parent.dialog.onMmsConnected();
						break;
					}
				}
				// Gives up after 99999 passes. On API 21 and above each pass sleeps at least 1 ms,
				// so that is at least about 100 seconds; before 21 the passes have no pause.
				if (attempts == 99999) {
					task.parent.dialog.onMmsCheckFinished();
					break;
				}
			} while (!task.parent.dialog.apnEdited);

			// If the loop ended without apnEdited being set, by the attempt limit or the pre-21
			// break, no result line is added.
			if (task.parent.dialog.apnEdited) {
				if (task.parent.dialog.apnSaved) {
					report += "MMS Connection is success.";
				} else {
					report += "MMS Connection is fail.";
				}
			}

			// Dismissed before the chooser is shown; the finally block dismisses it again.
			dialog.dismiss();

			String[] mailto = { "feedback@support.example" };
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
			sendIntent.putExtra(Intent.EXTRA_TEXT, report);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "MMS Check Result");
			sendIntent.setType("text/plain");
			task.parent.dialog.startActivity(Intent.createChooser(sendIntent, "Choose Email Client"));

			// The network is released only after the chooser starts: the callback is unregistered
			// on 21 and above, and the enableMMS feature is stopped below that.
			if (connectivityMgr != null) {
				if (Build.VERSION.SDK_INT >= 21) {
					connectivityMgr.unregisterNetworkCallback(networkCallback);
				} else {
					connectivityMgr.stopUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableMMS");
				}
			}
		} finally {
			dialog.dismiss();
		}
	}
}
