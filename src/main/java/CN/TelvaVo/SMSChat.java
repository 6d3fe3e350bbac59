package CN.TelvaVo;

import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.ui.MessageItem;
import CN.TelvaVo.messagesapp.ui.MessageListItem;
import CN.TelvaVo.messagesapp.ui.MessageListView;
import CN.TelvaVo.model.ChatMessage;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * The SMS tab: the conversation with one protected number, sending, the message menu and the action menu.
 */
public class SMSChat extends BaseActivity {
	String phoneNumber;
	String phoneName;
	ArrayList<ChatMessage> messageList = new ArrayList<ChatMessage>();
	View menuAnchorView;
	View actionPanel;
	EditText messageInput;
	DateFormat dateFormat = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.MEDIUM);
	MessageListView listMessages;
	BaseAdapter adapter;

	// the action menu reports a failed backup, import or restore
	Handler errorHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			showMessage(getResources().getText(R.string.sms_info_fail).toString());
		}
	};

	// the action menu reports a finished backup, import or restore
	Handler finishHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			showMessage(getResources().getText(R.string.sms_info_success).toString());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sms_chat);
		Bundle bundle = getIntent().getExtras();
		phoneNumber = bundle.getString("phoneNum");
		phoneName = bundle.getString("phoneName");
		((TextView) findViewById(R.id.userName)).setText(phoneName);

		menuAnchorView = findViewById(R.id.menuBtn);
		menuAnchorView.setOnClickListener(new SmsMenuClickListener(this));
		actionPanel = findViewById(R.id.bottom_panel);
		messageInput = (EditText) findViewById(R.id.embedded_text_editor);
		findViewById(R.id.msend).setOnClickListener(new SmsChatActionListener(this));
		findViewById(R.id.quick).setOnClickListener(new ToggleInputPanelListener(this));
		findViewById(R.id.newmms).setOnClickListener(new OpenMmsCreateListener(this));

		adapter = new BaseAdapter() {
			public int getCount() {
				return messageList.size();
			}

			public Object getItem(int position) {
				return messageList.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				MessageListItem item = (MessageListItem) convertView;
				if (item == null) {
					item = (MessageListItem) LayoutInflater.from(SMSChat.this).inflate(R.layout.message_list_item, parent, false);
				}
				item.bind(new MessageItem(messageList.get(position), dateFormat));
				return item;
			}
		};
		listMessages = (MessageListView) findViewById(R.id.listMessages);
		listMessages.setAdapter(adapter);
		listMessages.setOnCreateContextMenuListener(new SmsContextMenuListener(this));
		// at the top, the 20 older messages are loaded
		listMessages.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
					int count = messageList.size();
					DatabaseHelper.loadSmsMessages(phoneNumber, messageList);
					adapter.notifyDataSetChanged();
					listMessages.setSelection(messageList.size() - count);
				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		refreshMessages();
	}

	/**
	 * Loads the newest page of the conversation, its received messages now read; callers clear messageList first.
	 */
	void refreshMessages() {
		ContentValues read = new ContentValues();
		read.put("read", 1);
		DatabaseHelper.acquire().getWritableDatabase().update("sms_list", read, "phone_number=? AND type=1",
				new String[] { phoneNumber });
		DatabaseHelper.loadSmsMessages(phoneNumber, messageList);
		adapter.notifyDataSetChanged();
		listMessages.setSelection(messageList.size() - 1);
	}

	/**
	 * Sends the typed text to the number and keeps it as a sent message.
	 */
	void handleClick() {
		String body = messageInput.getText().toString();
		if (body.length() == 0) {
			showMessage(getResources().getText(R.string.sms_info_null).toString());
			return;
		}
		try {
			SmsManager.getDefault().sendTextMessage(phoneNumber, null, body, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			showMessage(getResources().getText(R.string.sms_info_fail).toString());
			return;
		}
		ContentValues cv = new ContentValues();
		cv.put("phone_number", phoneNumber);
		cv.put("date", System.currentTimeMillis());
		cv.put("body", body);
		cv.put("read", 1);
		cv.put("type", 2);
		cv.put("status", 0);
		cv.put("contact_number", 0);
		DatabaseHelper.insert("sms_list", cv);
		messageInput.setText("");
		messageList.clear();
		refreshMessages();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		ChatMessage message = messageList.get(menuInfo.position);
		switch (item.getItemId()) {
		case 0:
			Intent forward = new Intent(Intent.ACTION_VIEW);
			forward.putExtra("sms_body", message.getBody());
			forward.setType("vnd.android-dir/mms-sms");
			startActivity(forward);
			break;
		case 1:
			((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(message.getBody());
			break;
		case 2:
			DatabaseHelper.acquire().getWritableDatabase().delete("sms_list", "_id=?", new String[] { message.getId() });
			DatabaseHelper.acquire().close();
			messageList.remove(menuInfo.position);
			adapter.notifyDataSetChanged();
			break;
		case 3:
			startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
			break;
		default:
			return super.onContextItemSelected(item);
		}
		return true;
	}
}
