/*
 * The view clears a flag on each touch-down and sets it the first time a scroll step would carry
 * the content above the top. The listener therefore hears one onBounce however long the pull
 * lasts, and a fling that follows the same press does not fire again.
 */
package CN.TelvaVo.Until;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

// A ScrollView that tells its listener, once per gesture, when it is pulled or flung past its top.
public class BounceScrollView extends ScrollView {
	public interface BounceScrollListener {
		void onBounce();
	}

	private BounceScrollListener listener;
	private boolean bounced;

	public BounceScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBounceScrollListener(BounceScrollListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			bounced = false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
			int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		// A negative deltaY is an upward step. At scrollY 0, a deltaY of -5 gives -5, which is
		// past the top, so it fires; at scrollY 10 the result is 5, so it does not.
		if (deltaY < 0 && scrollY + deltaY < 0 && !bounced && listener != null) {
			bounced = true;
			listener.onBounce();
		}
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
				maxOverScrollY, isTouchEvent);
	}
}
