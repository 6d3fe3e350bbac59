/*
 * Click handler that starts the ContactsQuery2 contact picker from the AddRuleDialog with request
 * code 2, then finishes the dialog straight after starting it.
 */
package CN.TelvaVo.Setting;

import android.content.Intent;
import android.view.View;

final class AddRuleContactsListener implements View.OnClickListener {
    final AddRuleDialog dialog;

    AddRuleContactsListener(AddRuleDialog addRuleDialog) {
        dialog = addRuleDialog;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent();
        it.setClass(dialog, ContactsQuery2.class);
        dialog.startActivityForResult(it, 2);
        dialog.finish();
    }
}
