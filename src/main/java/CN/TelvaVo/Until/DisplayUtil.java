/*
 * Converts dp to pixels with rounding; for example, 10 dp at density 1.5 gives 15.5, which
 * truncates to 15.
 */
package CN.TelvaVo.Until;

import android.content.Context;

public final class DisplayUtil {
	public static int dipToPx(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
