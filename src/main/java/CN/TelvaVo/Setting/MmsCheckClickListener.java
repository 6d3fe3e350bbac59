package CN.TelvaVo.Setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;

// OK of the MMS check alert: shows the progress while MmsCheckRunnable checks on its own thread.
final class MmsCheckClickListener implements DialogInterface.OnClickListener {
	final ApnCheckListener parent;

	MmsCheckClickListener(ApnCheckListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// a new check has neither finished nor connected yet
		parent.dialog.apnEdited = false;
		parent.dialog.apnSaved = false;
		ProgressDialog progress = ProgressDialog.show(parent.dialog, "MMS check", "Checking the MMS connection...", true);
		new Thread(new MmsCheckRunnable(this, progress)).start();
	}
}
