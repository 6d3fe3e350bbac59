/*
 * Lets the user pick a notification LED colour for one phone number, or for the "system" entry
 * when no number is passed in the intent. Two parallel arrays pair each spinner label with a
 * colour int, and the current colour is read from notification_list2 to preselect the matching
 * label. Selection and saving are done by ColorSpinnerListener, which receives the colour array,
 * and by ColorSaveListener; the cancel button closes through ColorDialogCloseListener.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DatabaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class ChoseColorDialog extends BaseActivity {
	private Spinner colorSpinner;
	private ArrayAdapter<String> colorAdapter;
	SQLiteDatabase db;
	String phoneNum=null;
	int selectIndex=0;

	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Back finishes on both key down and key up; each event is still passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.finish();
			
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) { 
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 消除标题
		setContentView(R.layout.chose_color_dialog);
		
		Button saveButton = (Button) this.findViewById(R.id.changePasswordButton);
		Button cancelButton = (Button) this.findViewById(R.id.changePasswordCancelButton);
		
		
		colorSpinner=(Spinner)findViewById(R.id.spinner_Color);
		// Labels and colours share positions, so arrLed[i] names arrCol[i]; position 0 pairs the
		// "null" label with the value 0.
		String arrLed[] = new String[] { 
				(String)getResources().getText(R.string.setting_notification_led_null), 
				(String)getResources().getText(R.string.setting_notification_led_red), 
				(String)getResources().getText(R.string.setting_notification_led_yellow),
				(String)getResources().getText(R.string.setting_notification_led_blue),
				(String)getResources().getText(R.string.setting_notification_led_green),
				(String)getResources().getText(R.string.setting_notification_led_magenta)
				};
		int arrCol[] =new int[] {  
				0,
				0xffff0000,
				0xffffff00,
				0xff0000ff,
				0xff00ff00,
				0xffff00ff
				};
		
		colorAdapter= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,arrLed);
		colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		colorSpinner.setAdapter(colorAdapter);
		
		Bundle extra = this.getIntent().getExtras();
		if (extra != null) { // 判断是否是从另外指定Activity跳转过来到需要更新数据到情况
			 phoneNum = extra.getString("phoneNum");			 
		}
		// With no phoneNum extra the dialog edits the shared "system" row.
		if (phoneNum == null) {
			phoneNum = "system";
		}
		
		if( phoneNum!=null){	
			db = DatabaseHelper.acquire().getWritableDatabase();
			String colorSQL = "SELECT color FROM notification_list2 WHERE phone_number=?";
			Cursor colorCusor = db.rawQuery(colorSQL, new String[] { phoneNum });
			// Every row for the number is scanned; when several rows match, the last one decides
			// the selection, and a colour not in arrCol leaves the spinner at position 0.
			if (colorCusor.getCount() > 0) {
				colorCusor.moveToFirst();
				// The loop ends when the position equals the row count, which moveToNext reaches
				// after the last row.
				while(true)
				{
					if(colorCusor.getPosition()==colorCusor.getCount()) break;
	
					for(int i=0;i<arrCol.length;i++)
					{
						if(arrCol[i]==colorCusor.getInt(0)){
							System.out.println(colorCusor.getInt(0));
							colorSpinner.setSelection(i);							
						}
					}
					colorCusor.moveToNext();
				}
			}
			colorCusor.close();
			db.close();
			
		}else{
			db = DatabaseHelper.acquire().getWritableDatabase();
			String colorSQL = "SELECT color FROM notification_list2 WHERE phone_number='system'";
			Cursor colorCusor = db.rawQuery(colorSQL, null);
			if (colorCusor.getCount() > 0) {
				colorCusor.moveToFirst();
				while(true)
				{
					if(colorCusor.getPosition()==colorCusor.getCount()) break;
	
					for(int i=0;i<arrCol.length;i++)
					{
						if(arrCol[i]==colorCusor.getInt(0)){
							colorSpinner.setSelection(i);	
						}
					}
					colorCusor.moveToNext();
				}
			}
			colorCusor.close();
			db.close();
			
		}
		// The listener gets arrCol, the same position-to-colour table used for preselection above.
		colorSpinner.setOnItemSelectedListener(new ColorSpinnerListener(this,arrCol));
		saveButton.setOnClickListener(new ColorSaveListener(this));
		cancelButton.setOnClickListener(new ColorDialogCloseListener(this));
	
	}
}
