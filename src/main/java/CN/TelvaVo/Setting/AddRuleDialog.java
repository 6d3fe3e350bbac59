/*
 * Adds a phone number and nickname to the number_list table after checking the number's format and
 * rejecting duplicates. On success it may also add an all-day, every-day row to reject_phone_list,
 * appends the contact to MmsApp's shared list and number set, sets the is_change_thep preference
 * flag, broadcasts "smsAgain" and finishes. The cancel and contacts buttons are handled by
 * listener classes that receive this activity; errors and duplicate notices go through
 * showMessage.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;
import CN.TelvaVo.messagesapp.MmsApp;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

public class AddRuleDialog extends BaseActivity implements View.OnClickListener {
	private String presetPhone = null;
	private String presetNick = null;
	private CheckBox blockCallCheck;
	EditText phoneInput;
	EditText nickInput;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 消除标题
		setContentView(R.layout.add_rule_dialog);

		
		Button addRuleButton = (Button) this.findViewById(R.id.add_rule_button);
		Button cancelButton = (Button) this.findViewById(R.id.add_rule_cancel_button);
		Button fromContactsButton = (Button) this.findViewById(R.id.add_from_contacts);
		blockCallCheck = (CheckBox) this.findViewById(R.id.block_call);
		// The inputs are pre-filled only when both presetPhone and presetNick are non-null.
		if (presetPhone != null && presetNick != null) {
			EditText numet = (EditText) findViewById(R.id.phoneNum);
			EditText nickEdit = (EditText) findViewById(R.id.nickName);
			nickEdit.setText(presetNick);
			numet.setText(presetPhone);
		}
		
		addRuleButton.setOnClickListener(this);
		cancelButton.setOnClickListener(new AddRuleCloseListener(this));
		fromContactsButton.setOnClickListener(new AddRuleContactsListener(this));
	}

	@Override
	public void onClick(View view) {
				
		String phone = this.readText(R.id.phoneNum);
		String nick = this.readText(R.id.nickName);
		phoneInput = (EditText) this.findViewById(R.id.phoneNum);
		nickInput = (EditText) this.findViewById(R.id.nickName);
		// The format check runs on the number with asterisks, parentheses and spaces removed but
		// hyphens kept; hyphens are stripped only after it passes.
		if (!PhoneNumberUtils.isGlobalPhoneNumber(phone.replaceAll("[*() ]", ""))) {
			showMessage("The phone number is not valid.");
		}else{
			// Separators are stripped so the stored form is digits only, e.g. "(555) 123-4567"
			// becomes "5551234567", and the duplicate check compares stripped numbers.
			try {
				phone = phone.replace("-", "");	
			} catch (Exception e) {
							
			}
			try {
				phone = phone.replace("*", "");	
			} catch (Exception e) {
							
			}
			try {
				phone = phone.replace("(", "");	
			} catch (Exception e) {
							
			}
			try {
				phone = phone.replace(")", "");	
			} catch (Exception e) {
							
			}
			try {
				phone = phone.replace(" ", "");	
			} catch (Exception e) {
							
			}
			SQLiteDatabase db = DatabaseHelper.acquire().getWritableDatabase();
			try {
				// 构建SQL 创建数据库
				String createSQL = "CREATE TABLE IF NOT EXISTS  " + "number_list (" + BaseColumns._ID + " INTEGER PRIMARY KEY," + "phone_number" + " VARCHAR," + "nick_name" + " VARCHAR);";
				db.execSQL(createSQL);
				String insertSQL = "INSERT INTO number_list (" + "phone_number" + "," + "nick_name" + ") VALUES (?,?);";
				String selectSQL = "SELECT " + "nick_name" + " FROM number_list WHERE " + "phone_number" + "=?";
				Cursor nickCusor = db.rawQuery(selectSQL, new String[] { phone });
				// A number already present stops here with a message; the dialog stays open and
				// nothing else changes.
				if (nickCusor.getCount() > 0) {
					showMessage("The number already exists.");
					nickCusor.close();
					db.close();
					return;
					
				} else {
					db.execSQL(insertSQL, new Object[] { phone, nick });

				}
				nickCusor.close();
				db.close();
				// A ticked block-call box adds a reject rule covering 00:00 to 23:59 on days 1
				// through 7, with an empty sms field.
				if(blockCallCheck.isChecked()){
					ContentValues values = new ContentValues();
					values.put("phone_number", phone);
					values.put("start", "00:00");
					values.put("end", "23:59");
					values.put("sms", "");
					values.put("week", "1,2,3,4,5,6,7");			
					DatabaseHelper.insert("reject_phone_list", values);
					SQLiteDatabase db2 = DatabaseHelper.acquire().getWritableDatabase();
					db2.close();
				}
				// MmsApp holds the list items and the number set in memory; the new entry is
				// appended to both so they stay in step with number_list.
				MmsApp apps = (MmsApp) this.getApplicationContext();
				ArrayList<HashMap<String, Object>> listItem = apps.getListItem();

				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("ItemImage", R.drawable.user);// 图像资源的ID
				map.put("ItemTitle", nick);				
				map.put("ItemText", "No unread messages");
				map.put("phoneNum", phone); // 添加 文本
				listItem.add(map);
				
				TreeSet<String> numSet = apps.getPhoneNumSet();
				numSet.add(phone.trim()); // 添加电话号码
				apps.setPhoneNumSet(numSet);
				apps.setListItem(listItem);
				SharedPreferences sp = this.getSharedPreferences("CN.TelvaVo_preferences", MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				// is_change_thep records that the number list changed.
				editor.putBoolean("is_change_thep",true);
				editor.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			phoneInput.setText("");
			nickInput.setText("");
			Intent intent = new Intent("smsAgain");
			this.sendBroadcast(intent);
			this.finish();			
		}
		
	}
	
	@Override
	public final void showMessage(String content) {
		// Alert with one button bound to AddRulePasswordConfirmListener, which receives the
		// message text.
		new AlertDialog.Builder(this).setTitle("Message").setMessage(content)
		.setNegativeButton((String)getResources().getText(R.string.setting_password_button), new AddRulePasswordConfirmListener(this,content)).show();
	}
	private String readText(int viewId) {
		EditText tv = (EditText) this.findViewById(viewId);
		String text = tv.getText().toString();

		return text;
	}
}
