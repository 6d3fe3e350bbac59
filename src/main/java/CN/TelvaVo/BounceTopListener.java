/*
 * When the bounce scroll view reports a bounce, opens the password input screen and finishes
 * CalculatorS, which removes it from the back stack.
 */
package CN.TelvaVo;

import CN.TelvaVo.Setting.InputPasswordDialog;
import CN.TelvaVo.Until.BounceScrollView;

import android.content.Intent;

final class BounceTopListener implements BounceScrollView.BounceScrollListener {
	final CalculatorS calculator;
	
	BounceTopListener(CalculatorS calculator) {
		this.calculator = calculator;
	}
	
	@Override
	public final void onBounce() {
		Intent intent = new Intent();
		intent.setClass(calculator, InputPasswordDialog.class);
		calculator.startActivity(intent);// 启动Activity.
		calculator.finish();
	}
}
