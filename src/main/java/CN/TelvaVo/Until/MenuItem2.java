package CN.TelvaVo.Until;

import android.graphics.drawable.Drawable;

/**
 * One entry of an ActionMenu.
 */
public class MenuItem2 {
	final int actionId;
	final String title;
	final Drawable icon;

	public MenuItem2(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}
}
