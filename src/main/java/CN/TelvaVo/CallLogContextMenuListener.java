package CN.TelvaVo;

import android.view.ContextMenu;
import android.view.View;

/**
 * The long-press menu of a call log row; CallLogs.onContextItemSelected handles id 0 (delete) and 1 (call back).
 */
final class CallLogContextMenuListener implements View.OnCreateContextMenuListener {
	final CallLogs logs;

	CallLogContextMenuListener(CallLogs logs) {
		this.logs = logs;
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderTitle(logs.phoneNumber);
		menu.add(0, 0, 0, R.string.menu_delete);
		menu.add(0, 1, 1, R.string.menu_call_back);
	}
}
