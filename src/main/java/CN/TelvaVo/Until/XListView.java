/*
 * The header row is added at construction and can be hidden, while the footer row is created and
 * removed on demand. Touch handling compares where the finger went down and came up, and calls
 * onRefresh when the list is at its top and the pull was more than twice the header's height.
 */
package CN.TelvaVo.Until;

import CN.TelvaVo.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

// A list whose first row is a pull-to-refresh header: pulled down past it and let go, it asks its listener to refresh.
public class XListView extends android.widget.ListView {
	private final TextView header;
	private TextView footer;
	private boolean pullRefresh = true;
	private IXListViewListener listener;
	private float downY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new TextView(context);
		header.setText(R.string.xlistview_header_hint_normal);
		// The header is not selectable, so taps on it reach no item listener.
		addHeaderView(header, null, false);
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefresh = enable;
		header.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable && footer == null) {
			footer = new TextView(getContext());
			footer.setText(R.string.xlistview_footer_hint_normal);
			addFooterView(footer, null, false);
		} else if (!enable && footer != null) {
			removeFooterView(footer);
			footer = null;
		}
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			if (pullRefresh && listener != null && getFirstVisiblePosition() == 0 && downY >= 0
					&& ev.getY() - downY > 2 * header.getHeight()) {
				listener.onRefresh();
			}
			downY = -1;
		}
		return super.onTouchEvent(ev);
	}

	public interface IXListViewListener {
		void onRefresh();
	}
}
