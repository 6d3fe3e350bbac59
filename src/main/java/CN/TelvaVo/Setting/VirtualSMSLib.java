package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 管理短信内容库
 */
public class VirtualSMSLib extends BaseActivity
{
  SimpleAdapter adapter;
  Button addButton;
  EditText addTextInput;
  Button deleteButton;
  SQLiteDatabase database;
  int selectedPosition = 0;
  private ListView messageList;
  ArrayList<HashMap<String, Object>> messages = new ArrayList();

  private TextWatcher textWatcher = new SmsLibTextWatcher(this);

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.sms_lib);

    this.messageList = ((ListView)findViewById(R.id.listMessages));
    this.addButton = ((Button)findViewById(R.id.add));
    this.deleteButton = ((Button)findViewById(R.id.del));
    // Stays disabled until an entry is picked from the list.
    this.deleteButton.setEnabled(false);
    this.addTextInput = ((EditText)findViewById(R.id.addText));

    this.database = DatabaseHelper.acquire().getWritableDatabase();

    String sql = "SELECT body,_id FROM sms_lib_list";
    Cursor cursor = this.database.rawQuery(sql, null);

    // An empty table leaves the list empty.
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      // moveToNext past the last row sets the position to getCount(). That ends the loop once
      // every row has been copied.
      while (cursor.getPosition() != cursor.getCount()) {
        HashMap hashMap = new HashMap();
        hashMap.put("body", cursor.getString(0));
        // The id goes in as a string so SimpleAdapter can bind it to a text view.
        hashMap.put("id", cursor.getString(1));
        this.messages.add(hashMap);
        cursor.moveToNext();
      }

    }

    cursor.close();
    // The connection is closed once loading is done. The list shows the copied rows.
    this.database.close();

    this.adapter = new SimpleAdapter(this, this.messages, R.layout.sms_lib_items, new String[] { "body", "id" }, new int[] { R.id.smsLibItem, R.id.smsLibId });
    this.messageList.setAdapter(this.adapter);
    this.messageList.setOnItemClickListener(new SmsLibItemClickListener(this));

    this.deleteButton.setOnClickListener(new SmsLibDeleteListener(this));
    this.addButton.setOnClickListener(new SmsLibSaveListener(this));
    this.addTextInput.addTextChangedListener(this.textWatcher);
  }
}
