/*
 * Click handler that closes the AddRuleDialog it was built with by finishing that activity when
 * the view is tapped.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class AddRuleCloseListener implements View.OnClickListener {
    final AddRuleDialog dialog;

    AddRuleCloseListener(AddRuleDialog addRuleDialog) {
        dialog = addRuleDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.finish();
    }
}
