/*
 * Builds a dark vertical popup whose rows appear in the order they were added, each a text row
 * with its icon on the left. A tap on a row first closes the popup and then passes that item's
 * actionId to the item listener, if one is set.
 */
package CN.TelvaVo.Until;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup menu shown under an anchor view; a tap on an item reports its id and closes the menu.
 */
public class ActionMenu {
	private final Context context;
	private final LinearLayout tracks;
	private final PopupWindow window;
	private ActionItemListener itemListener;
	private ActionDismissListener dismissListener;

	public ActionMenu(Context context) {
		this.context = context;
		tracks = new LinearLayout(context);
		tracks.setOrientation(LinearLayout.VERTICAL);
		tracks.setBackgroundColor(0xFF333333);
		window = new PopupWindow(tracks, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Giving the popup a background drawable, even a transparent one, is what lets
		// setOutsideTouchable close it on a tap outside.
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setOutsideTouchable(true);
	}

	public void addActionItem(final ActionItem item) {
		TextView view = new TextView(context);
		view.setText(item.title);
		view.setTextColor(0xFFFFFFFF);
		view.setPadding(20, 16, 20, 16);
		view.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
		view.setCompoundDrawablePadding(12);
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The popup is closed before the listener runs, so the listener can open another
				// screen or menu while this one is already gone; with no listener set, a tap only
				// closes the menu.
				window.dismiss();
				if (itemListener != null) {
					itemListener.onMenuAction(item.actionId);
				}
			}
		});
		tracks.addView(view);
	}

	public void setOnActionItemClickListener(ActionItemListener listener) {
		itemListener = listener;
	}

	public void setOnDismissListener(ActionDismissListener listener) {
		dismissListener = listener;
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}

	public interface ActionItemListener {
		void onMenuAction(int actionId);
	}

	/**
	 * Marks the owner told of the menu closing; it declares no callback.
	 */
	public interface ActionDismissListener {
	}
}
