// Stand-in for the floating action button library (com.faizmalkani.floatingactionbutton): a round
// button in its colour with a "+", which hides while the list it listens to scrolls down and comes back
// when it scrolls up.

package com.faizmalkani.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0);
		paint.setColor(0xFF038DD5);
	}

	public void setColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	public void listenTo(AbsListView list) {
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			private int lastFirst;

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (first != lastFirst) {
					setVisibility(first > lastFirst ? INVISIBLE : VISIBLE);
				}
				lastFirst = first;
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
		canvas.drawCircle(w / 2, h / 2, r, paint);
		Paint plus = new Paint(Paint.ANTI_ALIAS_FLAG);
		plus.setColor(0xFFFFFFFF);
		plus.setStrokeWidth(r / 6);
		canvas.drawLine(w / 2 - r / 2, h / 2, w / 2 + r / 2, h / 2, plus);
		canvas.drawLine(w / 2, h / 2 - r / 2, w / 2, h / 2 + r / 2, plus);
		super.onDraw(canvas);
	}
}
