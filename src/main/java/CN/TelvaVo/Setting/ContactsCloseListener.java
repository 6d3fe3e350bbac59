/*
 * Click handler that closes the ContactsQuery2 activity by finishing it, without saving any ticks.
 */
package CN.TelvaVo.Setting;

import android.view.View;

final class ContactsCloseListener implements View.OnClickListener {
    final ContactsQuery2 activity;

    ContactsCloseListener(ContactsQuery2 contactsQuery2) {
        activity = contactsQuery2;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
