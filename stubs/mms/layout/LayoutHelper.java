// Stand-in for the bundled MMS library's mms.layout.LayoutHelper (not served): makes the slide layout (picture above,
// text below) for the screen of the context.
package mms.layout;

import android.content.Context;
import android.util.DisplayMetrics;

public class LayoutHelper {
	private static SlideLayout layout;

	public static void init(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		layout = new SlideLayout(Math.min(dm.widthPixels, dm.heightPixels), Math.max(dm.widthPixels, dm.heightPixels));
	}

	public static SlideLayout getLayout() {
		return layout;
	}
}
