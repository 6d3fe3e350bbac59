/*
 * On long press, opens the password input screen and finishes Calculator.
 */
package CN.TelvaVo;

import CN.TelvaVo.Setting.InputPasswordDialog;

import android.content.Intent;
import android.view.View;

// 长按打开输入密码界面
final class InputPasswordLongClickListener implements View.OnLongClickListener {
	final Calculator calculator;
	
	InputPasswordLongClickListener(Calculator calculator) {
		this.calculator = calculator;
	}
	
	@Override
	public final boolean onLongClick(View v) {
		Intent intent = new Intent();
		intent.setClass(calculator, InputPasswordDialog.class);
		calculator.startActivity(intent);
		calculator.finish();
		// Returning false reports the long click as not consumed, so the view may still run its
		// default long-press handling.
		return false;
	}
}
