/*
 * Keeps ChoseColorDialog.selectIndex in step with the color spinner by mapping the selected item
 * id to an entry of the colors array.
 */
package CN.TelvaVo.Setting;

import android.view.View;
import android.widget.AdapterView;

final class ColorSpinnerListener implements AdapterView.OnItemSelectedListener {
	private final int[] colors;
	final ChoseColorDialog dialog;

	ColorSpinnerListener(ChoseColorDialog choseColorDialog, int[] colors) {
		dialog = choseColorDialog;
		this.colors = colors;
	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The item id is the array index, so ids must run from 0 to colors.length-1; for example,
		// id 2 stores colors[2].
		int i = (int) arg0.getSelectedItemId();
		dialog.selectIndex = colors[i];
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
