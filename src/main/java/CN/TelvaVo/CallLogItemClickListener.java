package CN.TelvaVo;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a call log row opens the same menu as a long press.
 */
final class CallLogItemClickListener implements AdapterView.OnItemClickListener {
	final CallLogs logs;

	CallLogItemClickListener(CallLogs logs) {
		this.logs = logs;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		logs.openContextMenu(view);
	}
}
