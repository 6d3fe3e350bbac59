/*
 * When a row in ContactsQuery2 is tapped, hides the soft keyboard and toggles that contact's check
 * drawable, then refreshes the shared adapter so the row redraws.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import java.util.HashMap;

final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsQuery2 activity;

    ContactItemClickListener(ContactsQuery2 contactsQuery2) {
        activity = contactsQuery2;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.searchBox.getWindowToken(), 0);
        // The position indexes the static contacts list, so that list must hold the rows the
        // adapter is showing.
        HashMap<String, Object> map = ContactsQuery2.contacts.get(position);
        // The check entry stores a drawable id: rb_hover_blue becomes rb_checked_blue, and any
        // other value becomes rb_hover_blue.
        if (((Integer) map.get("check")).intValue() == R.drawable.rb_hover_blue) {
            map.put("check", R.drawable.rb_checked_blue);
        } else {
            map.put("check", R.drawable.rb_hover_blue);
        }
        ContactsQuery2.adapter.notifyDataSetChanged();
    }
}
