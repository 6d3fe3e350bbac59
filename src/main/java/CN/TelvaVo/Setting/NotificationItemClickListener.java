/*
 * Handles taps on the notification settings list for one phone number, picking an action by row
 * index. Each tap opens a writable database into the dialog's shared database field and closes it
 * at the end. Rows 0 to 5 act only while the dialog's closeEnabled flag is false. Row 6 flips that
 * flag along with its setting_list value, so it switches the other rows on and off. Row 7 toggles
 * a shared preference, and row 8 rebuilds notification_list2 around a single 'system' row. Toggle
 * rows change the row's icon in the dialog's item map and then notify the adapter so the list
 * redraws.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The dialog holds everything this listener reads and writes: phoneNumber, database, items,
     * adapter and closeEnabled.
     */
    final NotificationSettingDialog dialog;

    NotificationItemClickListener(NotificationSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Used only by row 6 to hold its query.
        String str;
        // The selection argument for every phone_number=? query and update below.
        String[] phoneArgs = {String.valueOf(dialog.phoneNumber)};
        // A new database is opened on every tap and closed after the switch, so no row may keep it
        // for later use.
        dialog.database = DatabaseHelper.acquire().getWritableDatabase();
        switch (position) {
            case 0:
                if (!dialog.closeEnabled) {
                    // Posting to a Handler on this thread defers creating the text-input dialog
                    // until this click callback has returned. Row 0 passes true and row 1 passes
                    // false.
                    new Handler().post(new ShowDialogTrueRunnable(this));
                    break;
                }
                break;
            case 1:
                if (!dialog.closeEnabled) {
                    new Handler().post(new ShowDialogFalseRunnable(this));
                    break;
                }
                break;
            case 2:
                if (!dialog.closeEnabled) {
                    Intent intent = new Intent();
                    intent.setAction(RingtoneManager.ACTION_RINGTONE_PICKER);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, dialog.getResources().getText(R.string.setting_notification_ring));
                    // The picker lists notification sounds.
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                    // Reads the sound stored for this number so the picker opens with it already
                    // selected.
                    String sql = "SELECT sound FROM notification_list2 WHERE phone_number=?";
                    Cursor cur = dialog.database.rawQuery(sql, phoneArgs);
                    // With no row for the number, no existing URI is set and the picker opens
                    // without a selection.
                    if (cur.getCount() > 0) {
                        cur.moveToFirst();
                        // Each row overwrites the same extra, so the last row wins. A null sound
                        // column falls back to the default notification sound.
                        while (cur.getPosition() != cur.getCount()) {
                            if (cur.getString(0) != null)
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(cur.getString(0)));
                            else
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                            cur.moveToNext();
                        }
                    }
                    cur.close();
                    // The chosen sound comes back to the dialog as a result with request code 26.
                    dialog.startActivityForResult(intent, 26);
                    break;
                }
                break;
            case 3:
                if (!dialog.closeEnabled) {
                    HashMap<String, Object> iMap = dialog.items.get(position);
                    // Toggles the vibrate column between 2 and any other value. For example, a
                    // stored 2 becomes 1 with icon vibrate_on, while a stored 1 becomes 2 with
                    // icon clearall. With no row, neither the icon nor the table changes.
                    String sql = "SELECT vibrate FROM notification_list2 WHERE phone_number=?";
                    Cursor cur = dialog.database.rawQuery(sql, phoneArgs);
                    if (cur.getCount() > 0) {
                        cur.moveToFirst();
                        while (cur.getPosition() != cur.getCount()) {
                            if (cur.getInt(0) == 2) {
                                iMap.put("NotificationSettingDialogImage", R.drawable.vibrate_on);
                                ContentValues values = new ContentValues();
                                values.put("vibrate", 1);
                                // The update applies to every row for the number, and the printed
                                // value is the count of rows changed.
                                System.out.println(dialog.database.update("notification_list2", values, "phone_number=?", phoneArgs) + "----update icon");
                            } else {
                                iMap.put("NotificationSettingDialogImage", R.drawable.clearall);
                                ContentValues values = new ContentValues();
                                values.put("vibrate", 2);
                                System.out.println(dialog.database.update("notification_list2", values, "phone_number=?", phoneArgs) + "----update icon");
                            }
                            cur.moveToNext();
                        }
                    }
                    cur.close();
                    // Needed so the list redraws with the icon just placed in the item map.
                    dialog.adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 4:
                if (!dialog.closeEnabled) {
                    Intent intent = new Intent();
                    // Opens the icon chooser for this number, passing it under the key phoneNum.
                    // Row 5 does the same for the color chooser.
                    intent.setClass(dialog, IconChoseDialog.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNum", dialog.phoneNumber);
                    intent.putExtras(bundle);
                    dialog.startActivity(intent);
                    break;
                }
                break;
            case 5:
                if (!dialog.closeEnabled) {
                    Intent intent = new Intent();
                    intent.setClass(dialog, ChoseColorDialog.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNum", dialog.phoneNumber);
                    intent.putExtras(bundle);
                    dialog.startActivity(intent);
                    break;
                }
                break;
            case 6:
                // Row 6 is not guarded by closeEnabled, so it stays usable while the other rows
                // are locked.
                HashMap<String, Object> iMap = dialog.items.get(position);
                str = "SELECT setting1 FROM setting_list WHERE phone_number=?";
                Cursor cursor = dialog.database.rawQuery(str, phoneArgs);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (cursor.getPosition() != cursor.getCount()) {
                        // setting1 == 33 marks the other options as locked
                        if (cursor.getInt(0) == 33) {
                            // For example, a stored 33 becomes 2, closeEnabled turns false and
                            // rows 0 to 5 work again. Any other value becomes 33 and locks them.
                            // With no row, closeEnabled keeps its current value.
                            iMap.put("NotificationSettingDialogImage", R.drawable.clearall);
                            dialog.closeEnabled = false;
                            ContentValues values = new ContentValues();
                            values.put("setting1", 2);
                            System.out.println(dialog.database.update("setting_list", values, "phone_number=?", phoneArgs));
                        } else {
                            iMap.put("NotificationSettingDialogImage", R.drawable.vibrate_on);
                            dialog.closeEnabled = true;
                            ContentValues values = new ContentValues();
                            values.put("setting1", 33);
                            System.out.println(dialog.database.update("setting_list", values, "phone_number=?", phoneArgs));
                        }
                        cursor.moveToNext();
                    }
                }
                cursor.close();
                dialog.adapter.notifyDataSetChanged();
                break;
            case 7:
                // Both this reader and the editor on the next line use the same preferences file,
                // so the commit below is what a later read will see.
                SharedPreferences preferences = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_PRIVATE).edit();
                // Defaults to false when the key is absent, so the first tap turns it on.
                boolean notificationAction = preferences.getBoolean("NotificationAction", false);
                HashMap<String, Object> iMap2 = dialog.items.get(position);
                if (!notificationAction) {
                    editor.putBoolean("NotificationAction", true);
                    editor.commit();
                    iMap2.put("NotificationSettingDialogImage", R.drawable.vibrate_on);
                    // The smsAgain broadcast is sent only when the option is switched on, not when
                    // it is switched off.
                    view.getContext().sendBroadcast(new Intent("smsAgain"));
                    dialog.adapter.notifyDataSetChanged();
                    break;
                } else {
                    editor.putBoolean("NotificationAction", false);
                    editor.commit();
                    iMap2.put("NotificationSettingDialogImage", R.drawable.clearall);
                    dialog.adapter.notifyDataSetChanged();
                    break;
                }
            case 8:
                // Copies the system notification entry into the preferences and rewrites the table with it
                SharedPreferences.Editor editor2 = dialog.getSharedPreferences("CN.TelvaVo_preferences", Context.MODE_MULTI_PROCESS).edit();
                // The number is the fixed literal 'system', so no selection arguments are passed.
                String selection = "SELECT icon,color,title,context,sound,vibrate FROM notification_list2 WHERE phone_number='system'";
                Cursor cursor2 = dialog.database.rawQuery(selection, null);
                // These are the defaults when no 'system' row exists. In that case the preferences
                // are left alone and only the table is rewritten, with the defaults of a new row.
                int icon = R.drawable.icon_info11;
                // An ARGB color int used as the default color.
                int color = 0xFF0000FF;
                String title = dialog.getResources().getString(R.string.notification_title);
                String context = dialog.getResources().getString(R.string.notification_context);
                String sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
                int vibrate = 1;
                // Only the first matching row is read.
                if (cursor2 != null && cursor2.getCount() > 0) {
                    cursor2.moveToFirst();
                    icon = cursor2.getInt(0);
                    color = cursor2.getInt(1);
                    title = cursor2.getString(2);
                    context = cursor2.getString(3);
                    sound = cursor2.getString(4);
                    vibrate = cursor2.getInt(5);
                    editor2.putInt("Icon", icon);
                    editor2.putInt("Color", color);
                    editor2.putString("Title", title);
                    editor2.putString("Context", context);
                    editor2.putString("Sound", sound);
                    editor2.putInt("Vibrate", vibrate);
                    editor2.commit();
                    // The database is closed here inside this branch, before the table is
                    // rewritten through DatabaseHelper's own calls.
                    if (dialog.database.isOpen()) {
                        dialog.database.close();
                    }
                }
                cursor2.close();
                // After the delete, exactly one row keyed 'system' is inserted, holding either the
                // values read above or the defaults.
                DatabaseHelper.delete("notification_list2", null);
                ContentValues values = new ContentValues();
                values.put("phone_number", "system");
                values.put("icon", icon);
                values.put("title", title);
                values.put("context", context);
                values.put("sound", sound);
                values.put("vibrate", vibrate);
                values.put("color", color);
                DatabaseHelper.insert("notification_list2", values);
                break;
            default:
                break;
        }
        // Closes the database opened at the start of the tap.
        dialog.database.close();
    }
}
