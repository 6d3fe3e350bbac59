/*
 * Reports whether a package is installed by asking the PackageManager for its info. A null context
 * or name returns false, NameNotFoundException means not installed, and any other throwable is
 * printed and also yields false.
 */
package CN.TelvaVo.Until;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageChecker {
	public static boolean isPackageInstalled(Context context,
			String packageName) {
		boolean installed = false;
		if ((context == null) || (packageName == null)) {
			return installed;
		}
		try {
			context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SHARED_LIBRARY_FILES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return installed;
	}
}
