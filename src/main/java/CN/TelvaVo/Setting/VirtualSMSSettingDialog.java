package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class VirtualSMSSettingDialog extends BaseActivity
{
  CheckBox enableCheckBox;
  EditText fixContentInput;
  RadioButton fixContentRadio;
  EditText numberInput;
  RadioButton randomContentRadio;
  SQLiteDatabase database;
  private RadioGroup radioGroup;
  private String phoneNumber = null;

  private RadioGroup.OnCheckedChangeListener checkedChangeListener = new VirtualSmsRadioListener(this);

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      if (this.enableCheckBox.isChecked())
      {
        this.database = DatabaseHelper.acquire().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("phone_number", this.phoneNumber);
        values.put("number", this.numberInput.getText().toString());
        // random is stored as 1 or 0.
        if (this.randomContentRadio.isChecked()) {
          values.put("random", 1);
        } else {
          values.put("random", 0);
        }
        // body is only written for fixed content. When random is chosen, an update leaves the
        // row's previous body untouched.
        if (this.fixContentRadio.isChecked()) {
          values.put("body", this.fixContentInput.getText().toString());
        }
        String sql = "SELECT number FROM virtual_sms_setting_list WHERE phone_number=?";
        Cursor cursor = this.database.rawQuery(sql, new String[] { String.valueOf(this.phoneNumber) });
        // There is one row per phone_number. It is updated if it exists and inserted otherwise.
        if (cursor.getCount() > 0) {
          this.database.update("virtual_sms_setting_list", values, "phone_number=?", new String[] { String.valueOf(this.phoneNumber) });
        } else {
          this.database.insert("virtual_sms_setting_list", null, values);
        }
        cursor.close();
        this.database.close();
      } else {
        this.database = DatabaseHelper.acquire().getWritableDatabase();
        String sql = "SELECT number FROM virtual_sms_setting_list WHERE phone_number=?";
        Cursor cursor = this.database.rawQuery(sql, new String[] { String.valueOf(this.phoneNumber) });
        if (cursor.getCount() > 0) {
          this.database.delete("virtual_sms_setting_list", "phone_number=?", new String[] { String.valueOf(this.phoneNumber) });
        }
        cursor.close();
        this.database.close();
      }
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    return super.onKeyUp(keyCode, event);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.vitrual_sms_setting_dialog);

    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      this.phoneNumber = bundle.getString("phoneNum");
    }
    if (this.phoneNumber == null) {
      finish();
    }
    this.numberInput = ((EditText)findViewById(R.id.fakeNumber));
    this.fixContentInput = ((EditText)findViewById(R.id.FixContent));
    this.fixContentRadio = ((RadioButton)findViewById(R.id.useFixContent));
    this.randomContentRadio = ((RadioButton)findViewById(R.id.randomContent));

    this.radioGroup = ((RadioGroup)findViewById(R.id.smsRadioGroup));
    // The listener is registered before the stored state is applied, so the setChecked calls below
    // also reach it.
    this.radioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
    this.enableCheckBox = ((CheckBox)findViewById(R.id.enableSMS));

    this.database = DatabaseHelper.acquire().getWritableDatabase();
    String sql = "SELECT random,number,body FROM virtual_sms_setting_list WHERE phone_number=?";
    Cursor cursor = this.database.rawQuery(sql, new String[] { String.valueOf(this.phoneNumber) });

    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      this.enableCheckBox.setChecked(true);
      this.numberInput.setEnabled(true);
      String number = cursor.getString(1);
      this.numberInput.setText(number);
      // 1 selects random content. Any other value selects fixed content and loads the saved body.
      if (cursor.getInt(0) == 1) {
        this.randomContentRadio.setChecked(true);
        this.fixContentRadio.setChecked(false);
      } else {
        this.randomContentRadio.setChecked(false);
        this.fixContentRadio.setChecked(true);
        String body = cursor.getString(2);
        this.fixContentInput.setText(body);
      }
    } else {
      // With no row, fixed content is preselected and every control stays disabled until the box
      // is ticked.
      this.enableCheckBox.setChecked(false);
      this.fixContentRadio.setChecked(true);
      this.numberInput.setEnabled(false);
      this.fixContentInput.setEnabled(false);
      this.fixContentRadio.setEnabled(false);
      this.randomContentRadio.setEnabled(false);
    }
    cursor.close();
    this.database.close();
    this.enableCheckBox.setOnClickListener(new VirtualSmsEnableListener(this));
  }
}
