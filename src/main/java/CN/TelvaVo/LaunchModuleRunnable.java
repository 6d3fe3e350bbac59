/*
 * Starts FFSActivity in a new task, passing the module id and an ad flag derived from adFlag.
 */
package CN.TelvaVo;

import android.content.Intent;

final class LaunchModuleRunnable implements Runnable {
	final CalculatorS calculator;
	private final int moduleId;
	private final int adFlag;
	
	LaunchModuleRunnable(CalculatorS calculator, int moduleId, int adFlag) {
		this.calculator = calculator;
		this.moduleId = moduleId;
		this.adFlag = adFlag;
	}
	
	@Override
	public final void run() {
		Intent intent = new Intent();
		intent.setClass(calculator, FFSActivity.class);
		intent.putExtra("ModuleId", moduleId);
		// Values below 4 give 0 and the rest give 1, e.g. 3 gives 0 and 4 gives 1.
		intent.putExtra("mModuleAd", adFlag < 4 ? 0 : 1);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		calculator.startActivity(intent);
	}
}
