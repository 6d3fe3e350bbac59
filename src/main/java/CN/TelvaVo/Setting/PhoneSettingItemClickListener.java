/*
 * Handles taps on the per-number call settings list, picking an action by row index. Row 0 toggles
 * the in-memory enabled flag, and rows 1 to 4 act only while that flag is true. Those rows open
 * 24-hour time pickers whose listeners write the start or end time back into the PhoneSetting, or
 * open the week and SMS activities, whose results return with request codes 1 and 2. Rows 5 and 6
 * toggle per-number entries in custom_phone_list and setting_list. Each database step acquires a
 * writable database into setting.database and closes it before the method returns.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.DatabaseHelper;

import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class PhoneSettingItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The screen whose fields this listener and its time-picker listeners read and change.
     */
    final PhoneSetting setting;

    PhoneSettingItemClickListener(PhoneSetting setting) {
        this.setting = setting;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String[] phoneArgs = {String.valueOf(setting.phoneNumber)};
        switch (position) {
            case 0:
                HashMap<String, Object> iMap = setting.items.get(position);
                // Switching on only changes memory and the icon. Switching off also deletes the
                // number from reject_phone_list.
                if (!setting.enabled) {
                    setting.enabled = true;
                    iMap.put("PhoneSettingDialogImage", R.drawable.protection_on);
                    setting.adapter.notifyDataSetChanged();
                    break;
                }
                setting.enabled = false;
                iMap.put("PhoneSettingDialogImage", R.drawable.protection_off);
                setting.database = DatabaseHelper.acquire().getWritableDatabase();
                setting.database.delete("reject_phone_list", "phone_number=?", phoneArgs);
                setting.database.close();
                setting.adapter.notifyDataSetChanged();
                break;
            case 1:
                if (setting.enabled) {
                    // The picker is seeded with the current start time. It receives this listener
                    // so its callback can reach the setting.
                    new TimePickerDialog(setting, new PhoneSettingStartTimeListener(this), setting.startHour, setting.startMinute, true).show();
                    break;
                }
                break;
            case 2:
                if (setting.enabled) {
                    new TimePickerDialog(setting, new PhoneSettingEndTimeListener(this), setting.endHour, setting.endMinute, true).show();
                    break;
                }
                break;
            case 3:
                if (setting.enabled) {
                    Intent intent = new Intent();
                    intent.setClass(setting, SetWeekDialog.class);
                    // The week extra is added only once a value exists, so the first time the
                    // dialog starts with no bundle.
                    if (setting.week != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("week", setting.week);
                        intent.putExtras(bundle);
                    }
                    setting.startActivityForResult(intent, 1);
                    break;
                }
                break;
            case 4:
                if (setting.enabled) {
                    Intent intent = new Intent();
                    intent.setClass(setting, SetSMSDialog.class);
                    if (setting.sms != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sms", setting.sms);
                        intent.putExtras(bundle);
                    }
                    setting.startActivityForResult(intent, 2);
                    break;
                }
                break;
            case 5:
                HashMap<String, Object> iMap2 = setting.items.get(position);
                // Switching on inserts a row holding the number into custom_phone_list. Switching
                // off deletes every row matching the number.
                if (!setting.silentEnabled) {
                    setting.silentEnabled = true;
                    iMap2.put("PhoneSettingDialogImage", R.drawable.protection_on);
                    // The adapter is notified before the insert, so the icon updates even if the
                    // insert fails.
                    setting.adapter.notifyDataSetChanged();
                    setting.database = DatabaseHelper.acquire().getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("phone_number", setting.phoneNumber);
                    setting.database.insert("custom_phone_list", null, values);
                    setting.database.close();
                    break;
                }
                setting.silentEnabled = false;
                iMap2.put("PhoneSettingDialogImage", R.drawable.protection_off);
                setting.database = DatabaseHelper.acquire().getWritableDatabase();
                setting.database.delete("custom_phone_list", "phone_number=?", phoneArgs);
                setting.database.close();
                setting.adapter.notifyDataSetChanged();
                break;
            case 6:
                HashMap<String, Object> iMap3 = setting.items.get(position);
                String sql = "SELECT setting4 FROM setting_list WHERE phone_number=?";
                setting.database = DatabaseHelper.acquire().getWritableDatabase();
                Cursor cursor = setting.database.rawQuery(sql, phoneArgs);
                // With no setting_list row, the icon shows off and a row with setting4 = 0 is
                // inserted, so the next tap switches it on.
                if (cursor == null || cursor.getCount() <= 0) {
                    iMap3.put("PhoneSettingDialogImage", R.drawable.protection_off);
                    setting.adapter.notifyDataSetChanged();
                    ContentValues values2 = new ContentValues();
                    values2.put("setting4", 0);
                    values2.put("phone_number", setting.phoneNumber);
                    System.out.println(setting.database.insert("setting_list", null, values2));
                } else {
                    cursor.moveToFirst();
                    // Every matching row is toggled: 0 becomes 1 with icon protection_on, and any
                    // other value becomes 0 with icon protection_off. For example, a stored 1
                    // becomes 0.
                    while (cursor.getPosition() != cursor.getCount()) {
                        // Toggles setting4 between 0 and 1
                        if (cursor.getInt(0) == 0) {
                            iMap3.put("PhoneSettingDialogImage", R.drawable.protection_on);
                            setting.adapter.notifyDataSetChanged();
                            ContentValues values3 = new ContentValues();
                            values3.put("setting4", 1);
                            values3.put("phone_number", setting.phoneNumber);
                            // phone_number is rewritten with the same value, and only setting4
                            // actually changes.
                            System.out.println(setting.database.update("setting_list", values3, "phone_number=?", phoneArgs));
                        } else {
                            iMap3.put("PhoneSettingDialogImage", R.drawable.protection_off);
                            setting.adapter.notifyDataSetChanged();
                            ContentValues values4 = new ContentValues();
                            values4.put("setting4", 0);
                            values4.put("phone_number", setting.phoneNumber);
                            System.out.println(setting.database.update("setting_list", values4, "phone_number=?", phoneArgs));
                        }
                        cursor.moveToNext();
                    }
                    // Closing happens here for the found-row branch and at the bottom for the
                    // inserted-row branch.
                    cursor.close();
                    setting.database.close();
                    break;
                }
                cursor.close();
                setting.database.close();
                break;
            default:
                break;
        }
    }
}
