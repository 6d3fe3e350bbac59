// Stand-in for the AmbilWarna colour-picker library's listener (yuku.ambilwarna): told when the picker
// closes with Cancel or with OK and the colour picked.

package yuku.ambilwarna;

public interface OnAmbilWarnaListener {
	void onCancel(AmbilWarnaDialogFragment dialog);

	void onOk(AmbilWarnaDialogFragment dialog, int color);
}
