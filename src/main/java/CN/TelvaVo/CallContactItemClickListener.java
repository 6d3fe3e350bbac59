/*
 * Places a call to the number of the tapped contact, retrying with a new-task flag if the first
 * start throws.
 */
package CN.TelvaVo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

// 选择联系人的选择事件监听器
final class CallContactItemClickListener implements AdapterView.OnItemClickListener {
	final Calculator calculator;
	/**
	 * Indexed by the tapped row position, so it must stay aligned with the list rows; each element
	 * is a HashMap whose "number" key holds the phone number.
	 */
	private final ArrayList alPhoneList;
	
	CallContactItemClickListener(Calculator calculator, ArrayList alPhoneList) {
		this.calculator = calculator;
		this.alPhoneList = alPhoneList;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		try {
			Intent intent;
			HashMap contact = (HashMap)alPhoneList.get(pos);
			intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contact.get("number")));
			calculator.startActivity(intent);	
			
		} catch (Exception e) {
			e.printStackTrace();
			Intent intent;
			HashMap contact = (HashMap)alPhoneList.get(pos);
			intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contact.get("number")));
			// The retry differs only in FLAG_ACTIVITY_NEW_TASK. If this start also throws, the
			// exception leaves the listener.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			calculator.startActivity(intent);
		}
	}
}
