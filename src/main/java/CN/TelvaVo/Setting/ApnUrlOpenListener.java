/*
 * Click handler that opens the URL given at construction in whatever app handles an ACTION_VIEW
 * intent, started from the CustomAPNDialog, which stays open.
 */
package CN.TelvaVo.Setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ApnUrlOpenListener implements View.OnClickListener {
	private final String url;
	final CustomAPNDialog dialog;

	ApnUrlOpenListener(CustomAPNDialog customAPNDialog, String url) {
		dialog = customAPNDialog;
		this.url = url;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		dialog.startActivity(intent);
	}
}
