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

/**
 * 拨号记录
 */
public class VirtualCallLogDialog extends BaseActivity
{
  CheckBox enableCheckBox;
  EditText fakeNumberInput;
  private SQLiteDatabase database;
  private String phoneNumber = null;

  /**
   * Back saves or clears the stored fake number for this phone number before finishing.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      // Checked: there is one row per phone_number. It is updated if present and inserted
      // otherwise.
      if (this.enableCheckBox.isChecked())
      {
        this.database = DatabaseHelper.acquire().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("phone_number", this.phoneNumber);
        values.put("fake_number", this.fakeNumberInput.getText().toString());

        String sql = "SELECT fake_number FROM virtual_call_log_list WHERE phone_number=?";
        Cursor cursor = this.database.rawQuery(sql, new String[] { String.valueOf(this.phoneNumber) });
        if (cursor.getCount() > 0) {
          this.database.update("virtual_call_log_list", values, "phone_number=?", new String[] { String.valueOf(this.phoneNumber) });
        } else {
          this.database.insert("virtual_call_log_list", null, values);
        }
        cursor.close();
        // The cursor is closed before the database. Each handler opens its own connection and
        // closes it.
        this.database.close();
      } else {
        this.database = DatabaseHelper.acquire().getWritableDatabase();
        String sql = "SELECT fake_number FROM virtual_call_log_list WHERE phone_number=?";

        Cursor cursor = this.database.rawQuery(sql, new String[] { String.valueOf(this.phoneNumber) });
        if (cursor.getCount() > 0) {
          this.database.delete("virtual_call_log_list", "phone_number=?", new String[] { String.valueOf(this.phoneNumber) });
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
    setContentView(R.layout.vitrual_call_log_dialog);

    // The target number arrives as the "phoneNum" extra.
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      this.phoneNumber = bundle.getString("phoneNum");
    }
    if (this.phoneNumber == null) {
      finish();
    }
    this.fakeNumberInput = ((EditText)findViewById(R.id.fakeNumber));
    this.enableCheckBox = ((CheckBox)findViewById(R.id.enableCallLog));

    this.database = DatabaseHelper.acquire().getWritableDatabase();

    String sql = "SELECT fake_number FROM virtual_call_log_list WHERE phone_number=?";
    Cursor cursor = this.database.rawQuery(sql, new String[] { String.valueOf(this.phoneNumber) });

    // A stored row means the feature is on. The box is ticked and the saved fake number is shown.
    // Otherwise the input stays disabled.
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      this.enableCheckBox.setChecked(true);
      this.fakeNumberInput.setEnabled(true);
      String number = cursor.getString(0);
      this.fakeNumberInput.setText(number);
    } else {
      this.enableCheckBox.setChecked(false);
      this.fakeNumberInput.setEnabled(false);
    }

    cursor.close();
    this.database.close();
    // The listener is attached only after the initial state has been loaded.
    this.enableCheckBox.setOnClickListener(new VirtualCallLogCheckListener(this));
  }
}
