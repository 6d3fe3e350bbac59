/*
 * Each resume reloads the protected-number list held by MmsApp and sets a new adapter on it, so
 * list positions match MmsApp's rows when a tap arrives. A tap opens MainActivity with the number
 * and nickname. A long press remembers the position and shows a one-item dialog whose click
 * deletes that number and reloads the list. The options menu opens the add-rule and settings
 * screens.
 */
package CN.TelvaVo.messagesapp.ui;

import CN.TelvaVo.MainActivity;
import CN.TelvaVo.R;
import CN.TelvaVo.SettingsActivity;
import CN.TelvaVo.Setting.AddRuleDialog;
import CN.TelvaVo.Until.ActivityStack;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.MmsApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.HashMap;

// The private home: the protected numbers. A tap opens the number's space, a long press offers removing it; the
// menu adds one.
public class ConversationList extends BaseActivity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, DialogInterface.OnClickListener {
	/**
	 * A static reference to the latest instance, set in onCreate so other code can reach it.
	 */
	public static Activity fa;
	private ListView listView;
	/**
	 * Written on a long press and read by the dialog click; the dialog has a single item, so which
	 * is not checked.
	 */
	private int selectedPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fa = this;
		ActivityStack.addConversationActivity(this);
		setContentView(R.layout.conversation_list);
		listView = (ListView) findViewById(R.id.conversation_list);
		listView.setOnItemLongClickListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAsyncQuery();
	}

	// Reloads the protected numbers and shows them.
	public void startAsyncQuery() {
		((MmsApp) getApplicationContext()).loadListItem();
		// The adapter reads the map list MmsApp owns, so loadListItem must run first;
		// SimpleAdapter maps ItemImage, ItemTitle and ItemText onto the row's views.
		listView.setAdapter(new SimpleAdapter(this, ((MmsApp) getApplicationContext()).getListItem(),
				R.layout.conversation_list_item, new String[] { "ItemImage", "ItemTitle", "ItemText" },
				new int[] { R.id.ItemImage, R.id.ItemTitle, R.id.ItemText }));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HashMap<String, Object> map = ((MmsApp) getApplicationContext()).getListItem().get(position);
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("phoneNum", (String) map.get("phoneNum"));
		intent.putExtra("phoneName", (String) map.get("ItemTitle"));
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		selectedPosition = position;
		new AlertDialog.Builder(this).setTitle(R.string.rule_menu_title)
				.setItems(new CharSequence[] { getResources().getText(R.string.rule_menu_del) }, this).show();
		return true;
	}

	// The long press dialog's "remove": the number leaves the database and the list.
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// selectedPosition still points at the right row, because the list is only reloaded after
		// the delete.
		DatabaseHelper.deleteNumber((String) ((MmsApp) getApplicationContext()).getListItem().get(selectedPosition).get("phoneNum"));
		startAsyncQuery();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0 and 1 are the cases handled in onOptionsItemSelected.
		menu.add(0, 0, 0, R.string.main_menu_add);
		menu.add(0, 1, 0, R.string.main_menu_setting);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			startActivity(new Intent(this, AddRuleDialog.class));
			return true;
		case 1:
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
