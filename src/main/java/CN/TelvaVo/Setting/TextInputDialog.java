package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;

/**
 * Edits the notification title (editTitle) or text of a number's notification_list2 row; OK saves it.
 */
public class TextInputDialog extends AlertDialog implements DialogInterface.OnClickListener {
	private final NotificationSettingDialog dialog;
	private final String phoneNumber;
	private final String column;
	private final EditText input;

	public TextInputDialog(NotificationSettingDialog dialog, String phoneNumber, boolean editTitle) {
		super(dialog);
		this.dialog = dialog;
		this.phoneNumber = phoneNumber;
		column = editTitle ? "title" : "context";
		input = new EditText(dialog);
		input.setId(editTitle ? R.id.notficationTitle_edit : R.id.notficationContext_edit);
		dialog.database = DatabaseHelper.acquire().getWritableDatabase();
		Cursor c = dialog.database.rawQuery("SELECT " + column + " FROM notification_list2 WHERE phone_number=?",
				new String[] { phoneNumber });
		if (c.moveToFirst()) {
			input.setText(c.getString(0));
		}
		c.close();
		dialog.database.close();
		setTitle(editTitle ? R.string.setting_notification_title : R.string.setting_notification_context);
		setView(input);
		setButton(BUTTON_POSITIVE, dialog.getText(android.R.string.ok), this);
		setButton(BUTTON_NEGATIVE, dialog.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		ContentValues values = new ContentValues();
		values.put(column, input.getText().toString());
		dialog.database = DatabaseHelper.acquire().getWritableDatabase();
		if (dialog.database.update("notification_list2", values, "phone_number=?", new String[] { phoneNumber }) == 0) {
			values.put("phone_number", phoneNumber);
			dialog.database.insert("notification_list2", null, values);
		}
		dialog.database.close();
	}
}
