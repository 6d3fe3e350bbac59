/*
 * Network callback that MmsCheckRunnable registers on API 21 and above. When the requested
 * cellular MMS network becomes available, it tells the owning dialog the check finished and
 * connected, then logs the event.
 */
package CN.TelvaVo.Setting;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    final MmsCheckRunnable parent;

    NetworkAvailableCallback(MmsCheckRunnable mmsCheckRunnable) {
        parent = mmsCheckRunnable;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        parent.task.parent.dialog.onMmsCheckFinished();
        parent.task.parent.dialog.onMmsConnected();
        Log.i("MmsCheck", "use new method get network work.....");
    }
}
