/*
 * Saves the color chosen in ChoseColorDialog for the dialog's phone number into
 * notification_list2. It updates the rows that already exist or inserts a new one, then closes the
 * dialog's database and finishes the dialog.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;

final class ColorSaveListener implements View.OnClickListener {
    final ChoseColorDialog dialog;

    ColorSaveListener(ChoseColorDialog choseColorDialog) {
        dialog = choseColorDialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.phoneNum != null) {
            dialog.db = DatabaseHelper.acquire().getWritableDatabase();
            // The row count only decides between update and insert; the update matches on
            // phone_number, so every row for that number gets the new color.
            Cursor cursor = dialog.db.rawQuery("SELECT * FROM notification_list2 WHERE phone_number=?", new String[] { dialog.phoneNum });
            ContentValues cv = new ContentValues();
            // selectIndex holds the color value that ColorSpinnerListener copied from its colors
            // array, not a list position.
            cv.put("color", dialog.selectIndex);
            if (cursor.getCount() > 0) {
                System.out.println(dialog.db.update("notification_list2", cv, "phone_number=?", new String[] { dialog.phoneNum }) + "----update color");
            } else {
                cv.put("phone_number", dialog.phoneNum);
                System.out.println(dialog.db.insert("notification_list2", null, cv) + "---------------- insert color");
            }
            cursor.close();
        }

        dialog.db.close();
        dialog.finish();
    }
}
