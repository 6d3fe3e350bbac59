// Stand-in for the AmbilWarna colour-picker dialog fragment (yuku.ambilwarna): a dialog that opens at a
// colour, changes its hue, saturation and brightness with three bars over a swatch of the colour, and
// hands the colour to the listener on OK.

package yuku.ambilwarna;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class AmbilWarnaDialogFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener {
	private final float[] hsv = new float[3];
	private final SeekBar[] bars = new SeekBar[3];
	private View swatch;
	private OnAmbilWarnaListener listener;

	public static AmbilWarnaDialogFragment newInstance(int color) {
		AmbilWarnaDialogFragment fragment = new AmbilWarnaDialogFragment();
		Bundle args = new Bundle();
		args.putInt("color", color);
		fragment.setArguments(args);
		return fragment;
	}

	public void setOnAmbilWarnaListener(OnAmbilWarnaListener listener) {
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Color.colorToHSV(getArguments().getInt("color"), hsv);
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		swatch = new TextView(getActivity());
		layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
		String[] names = { "Hue", "Saturation", "Brightness" };
		for (int i = 0; i < 3; i++) {
			TextView name = new TextView(getActivity());
			name.setText(names[i]);
			layout.addView(name);
			bars[i] = new SeekBar(getActivity());
			bars[i].setMax(i == 0 ? 360 : 100);
			bars[i].setProgress(Math.round(i == 0 ? hsv[0] : hsv[i] * 100));
			bars[i].setOnSeekBarChangeListener(this);
			layout.addView(bars[i]);
		}
		swatch.setBackgroundColor(Color.HSVToColor(hsv));
		return new AlertDialog.Builder(getActivity()).setView(layout)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null) {
							listener.onOk(AmbilWarnaDialogFragment.this, Color.HSVToColor(hsv));
						}
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null) {
							listener.onCancel(AmbilWarnaDialogFragment.this);
						}
					}
				}).create();
	}

	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		for (int i = 0; i < 3; i++) {
			if (bar == bars[i]) {
				hsv[i] = i == 0 ? progress : progress / 100f;
			}
		}
		swatch.setBackgroundColor(Color.HSVToColor(hsv));
	}

	public void onStartTrackingTouch(SeekBar bar) {
	}

	public void onStopTrackingTouch(SeekBar bar) {
	}
}
