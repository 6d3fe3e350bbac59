/*
 * Lists the phone-type rows of the device contacts with a name, a number, an icon and a tick
 * image, and narrows the list as text is typed in the search box. onCreate queries the contacts
 * data once, builds allContacts and binds a SimpleAdapter; filterContacts later builds a subset
 * from allContacts and binds a fresh adapter. The adapter, contacts and allContacts are static, so
 * the listener classes given this activity for item clicks, search, save and close can all reach
 * the current list.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.text.TextWatcher;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactsQuery2 extends BaseActivity {
	static SimpleAdapter adapter;
	private Animation scaleAnim;
	private ListView listView;
	private Button cancelButton;
	private Button addButton;
	static ArrayList<HashMap<String, Object>> contacts;
	// every contact; the filtered list shares its maps, so ticks survive a search
	static ArrayList<HashMap<String, Object>> allContacts;
	EditText searchBox;
	private TextWatcher searchWatcher = new SearchTextWatcher(this);
	private static Cursor cursor;
	CheckBox blockCheck;
	CheckBox importCheck;
	
	final static String[] contactColumns = { 
		Contacts._ID, 
		Contacts.DISPLAY_NAME, 
		Contacts.HAS_PHONE_NUMBER};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 消除标题
		setContentView(R.layout.contacts_query);
		blockCheck = (CheckBox) this.findViewById(R.id.block_call);
		searchBox =(EditText)findViewById(R.id.edit);
		listView = (ListView) findViewById(android.R.id.list);
		contacts= new ArrayList<HashMap<String, Object>>();
		addButton = (Button) this.findViewById(R.id.add_rule_button);
		cancelButton = (Button) this.findViewById(R.id.add_rule_cancel_button);
		importCheck= (CheckBox) this.findViewById(R.id.import_info);
		
		scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale);
		String[] projection = new String[] { ContactsContract.CommonDataKinds.Phone._ID,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER };
		Uri contactData = Uri.parse("content://com.android.contacts/data");
		// Selects rows whose MIME type is the phone type, sorted by display name with localized
		// collation; a contact with two numbers yields two rows.
		cursor = getContentResolver().query(contactData, projection,
						ContactsContract.CommonDataKinds.Phone.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'", null,
								ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
		// A null cursor becomes an empty MatrixCursor with the same columns, so the rest of
		// onCreate runs on zero rows.
		if (cursor == null) {
			// no contacts provider: an empty list
			cursor = new MatrixCursor(projection);
		}
		cursor.moveToFirst();

		// 返回所有联系人集合
		contacts = buildContactList(cursor,"");
		// allContacts keeps the full list that filterContacts searches; the cursor can be closed
		// next because every value has already been copied into maps.
		allContacts = contacts;
		cursor.close();
		
		// 将数据插入VIEW中
		adapter = new SimpleAdapter(this, 
				contacts, 
				R.layout.contacts_items, 
				new String[] { "userImage", "userName", "userPhone","check" },
				// 这里是我自己制定的XML 布局文件
		new int[] { 
						R.id.userImage,
						R.id.userName, 
						R.id.userPhone,
						R.id.check });

		// The adapter binds the keys userImage, userName, userPhone and check to the row views
		// with ids in the same order.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ContactItemClickListener(this));
		searchBox.addTextChangedListener(searchWatcher);
		cancelButton.setOnClickListener(new ContactsCloseListener(this));
		addButton.setOnClickListener(new ContactsSaveListener(this));		
	}
	public final void filterContacts(String searchString) {
		
		// Filtering always starts from allContacts, so deleting characters widens the list again;
		// matching is a case-insensitive substring test on the name, e.g. "an" matches both "Ann"
		// and "Dan".
		contacts = new ArrayList<HashMap<String, Object>>();
		for (HashMap<String, Object> contact : allContacts) {
			if (((String) contact.get("userName")).toLowerCase().indexOf(searchString.toLowerCase()) != -1) {
				contacts.add(contact);
			}
		}

		// A new adapter is built over the new list instead of updating the old one, so contacts
		// and adapter always refer to the visible rows.
		adapter = new SimpleAdapter(this, 
				contacts, 
				R.layout.contacts_items, 
				new String[] { "userImage", "userName", "userPhone","check" },
				// 这里是我自己制定的XML 布局文件
		new int[] { 
						R.id.userImage,
						R.id.userName, 
						R.id.userPhone,
						R.id.check });
		
		listView.setAdapter(adapter);
		
	}

	
	/**
	 * Walks the whole cursor and keeps the rows whose name contains searchString, ignoring case;
	 * an empty string keeps every row.
	 */
	private static ArrayList<HashMap<String, Object>> buildContactList(Cursor cur,String searchString) {
		
		ArrayList<HashMap<String, Object>> contactList = new ArrayList<HashMap<String, Object>>();

		cur.moveToFirst();
		while (!cur.isAfterLast()) {
			String retrievedName = cur.getString(cur.getColumnIndexOrThrow(Contacts.DISPLAY_NAME));
			try {
				// A null display name throws here; that row is then skipped and the error is
				// reported through FlurryAgent.onError.
				if (retrievedName.toLowerCase().indexOf(searchString.toLowerCase()) != -1) {
					String retrievedNumer = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					
					// Separators are removed the same way AddRuleDialog strips numbers, e.g. "+1
					// (555) 123-4567" becomes "+15551234567".
					try {
						retrievedNumer = retrievedNumer.replace("-", "");	
					} catch (Exception e) {
									
					}
					try {
						retrievedNumer = retrievedNumer.replace("*", "");	
					} catch (Exception e) {
									
					}
					try {
						retrievedNumer = retrievedNumer.replace("(", "");	
					} catch (Exception e) {
									
					}
					try {
						retrievedNumer = retrievedNumer.replace(")", "");	
					} catch (Exception e) {
									
					}
					try {
						retrievedNumer = retrievedNumer.replace(" ", "");
					} catch (Exception e) {							
					}
					
					 HashMap<String,Object> contactMap = new HashMap<String,Object>();
					 
					contactMap.put("userName", retrievedName); // 向 map 中 insert 个人姓名
					contactMap.put("userPhone", retrievedNumer); // 向 map 中 insert 电话号码
					contactMap.put("userImage", R.drawable.user); 
					// Every contact starts with the rb_hover_blue image under "check".
					contactMap.put("check", R.drawable.rb_hover_blue);
					contactList.add(contactMap);
					
				}
			} catch (Exception e) {
				FlurryAgent.onError("contacts2 Error", e.getMessage(),"contacts error");
			}
			cur.moveToNext();
			
		}

		return contactList;
	}
}
