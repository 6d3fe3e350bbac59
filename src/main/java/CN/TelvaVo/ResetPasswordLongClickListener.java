/*
 * On long press, opens the reset-password screen and finishes Calculator.
 */
package CN.TelvaVo;

import CN.TelvaVo.Setting.ResetPasswordDialog;

import android.content.Intent;
import android.view.View;

// 长按打开重置密码界面
final class ResetPasswordLongClickListener implements View.OnLongClickListener {
	final Calculator calculator;
	
	ResetPasswordLongClickListener(Calculator calculator) {
		this.calculator = calculator;
	}
	
	@Override
	public final boolean onLongClick(View v) {
		Intent intent = new Intent();
		intent.setClass(calculator, ResetPasswordDialog.class);
		calculator.startActivity(intent);
		calculator.finish();
		// Returning false reports the long click as not consumed, so the view may still run its
		// default long-press handling.
		return false;
	}
}
