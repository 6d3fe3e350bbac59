package CN.TelvaVo.Setting;

import CN.TelvaVo.Until.DatabaseHelper;

import android.view.View;

/**
 * Deletes the selected entry from sms_lib_list and from the list; Delete waits for the next pick.
 */
final class SmsLibDeleteListener implements View.OnClickListener {
    final VirtualSMSLib dialog;

    SmsLibDeleteListener(VirtualSMSLib dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String id = (String) dialog.messages.get(dialog.selectedPosition).get("id");
        dialog.database = DatabaseHelper.acquire().getWritableDatabase();
        dialog.database.delete("sms_lib_list", "_id=?", new String[] { id });
        dialog.database.close();
        dialog.messages.remove(dialog.selectedPosition);
        dialog.adapter.notifyDataSetChanged();
        dialog.deleteButton.setEnabled(false);
    }
}
