/*
 * Hides the soft keyboard each time SettingsActivity's tab host switches tabs.
 */
package CN.TelvaVo;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;

// 当页面的标签被切换时,隐藏键盘
final class TabChangeKeyboardHider implements TabHost.OnTabChangeListener {
	final SettingsActivity activity;
	
	TabChangeKeyboardHider(SettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTabChanged(String tabId) {
		InputMethodManager imm=(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Skipped when no view is active in the input method. The current tab view only supplies a
		// window token, and a null view skips the hide.
		if ( imm.isActive() ){
			View view = activity.tabHost.getCurrentTabView();
			if ( view != null ){
				imm.hideSoftInputFromWindow(view.getWindowToken(),0);
			}
		}
	}

}
