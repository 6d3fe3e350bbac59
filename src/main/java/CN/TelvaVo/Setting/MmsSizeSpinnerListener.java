/*
 * Copies the chosen spinner entry from the sizes array into ChoseMMSSizeDialog.maxSize on each
 * selection.
 */
package CN.TelvaVo.Setting;

import android.view.View;
import android.widget.AdapterView;

final class MmsSizeSpinnerListener implements AdapterView.OnItemSelectedListener {
	private final int[] sizes;
	final ChoseMMSSizeDialog dialog;

	MmsSizeSpinnerListener(ChoseMMSSizeDialog choseMMSSizeDialog, int[] sizes) {
		dialog = choseMMSSizeDialog;
		this.sizes = sizes;
	}

	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// The selected item id replaces pos as the index, so ids must lie from 0 to
		// sizes.length-1.
		pos = (int) parent.getSelectedItemId();
		dialog.maxSize = sizes[pos];
	}

	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
