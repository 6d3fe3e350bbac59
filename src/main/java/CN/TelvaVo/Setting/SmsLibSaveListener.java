package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.DatabaseHelper;

import android.content.ContentValues;
import android.view.View;

import java.util.HashMap;

/**
 * Stores the typed text in sms_lib_list, lists it and clears the input.
 */
final class SmsLibSaveListener implements View.OnClickListener {
    final VirtualSMSLib dialog;

    SmsLibSaveListener(VirtualSMSLib dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String body = dialog.addTextInput.getText().toString();
        ContentValues values = new ContentValues();
        values.put("body", body);
        dialog.database = DatabaseHelper.acquire().getWritableDatabase();
        long id = dialog.database.insert("sms_lib_list", null, values);
        dialog.database.close();
        HashMap<String, Object> item = new HashMap<String, Object>();
        item.put("body", body);
        item.put("id", String.valueOf(id));
        dialog.messages.add(item);
        dialog.adapter.notifyDataSetChanged();
        dialog.addTextInput.setText("");
    }
}
