/*
 * Picks the maximum MMS size in bytes from a fixed list, reusing the colour dialog's layout and
 * view ids. The stored MMSSize preference preselects the matching entry; MmsSizeSpinnerListener
 * gets the byte table, and MmsSizeSaveListener and MmsSizeCloseListener handle save and cancel.
 */
package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class ChoseMMSSizeDialog extends BaseActivity {
	private Spinner sizeSpinner;
	private ArrayAdapter<String> sizeAdapter;
	private String label=null;
	int maxSize=0;

	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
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
		
		
		sizeSpinner = (Spinner)findViewById(R.id.spinner_Color);
		String sizeLabels[] = new String[] {"100K","200K","300K (default)","500K","600K","1M","1.2M", "2M (Not Recommended)"};
		// Entries line up with sizeLabels by position; for example, index 6 is 1048576 + 209920 =
		// 1258496 bytes, labelled 1.2M.
		int sizes[] =new int[] {102400,204800,307200,512000,614400,1024*1024,1024*1024+209920,1024*1024*2};
		
		sizeAdapter= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,sizeLabels);
		sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sizeSpinner.setAdapter(sizeAdapter);
		
		SharedPreferences sp = this.getSharedPreferences("CN.TelvaVo_preferences", MODE_PRIVATE);
		// The fallback 1024*300 = 307200 equals index 2, the "300K (default)" entry; a stored
		// value not in sizes leaves the spinner at position 0.
		int currentSize = sp.getInt("MMSSize", 1024*300);
		for(int i=0;i<sizes.length;i++)
		{
			if(sizes[i]==currentSize){
				sizeSpinner.setSelection(i);							
			}
		}
		sizeSpinner.setOnItemSelectedListener(new MmsSizeSpinnerListener(this,sizes));
		saveButton.setOnClickListener(new MmsSizeSaveListener(this));
		cancelButton.setOnClickListener(new MmsSizeCloseListener(this));
	
	}
}
