/*
 * Refilters the ContactsQuery2 list on each text change by passing the full current text to
 * filterContacts; the before and after hooks do nothing.
 */
package CN.TelvaVo.Setting;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final ContactsQuery2 activity;

    SearchTextWatcher(ContactsQuery2 contactsQuery) {
        activity = contactsQuery;
    }

    @Override
    public final void afterTextChanged(Editable arg0) {
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        activity.filterContacts(s.toString());
    }
}
