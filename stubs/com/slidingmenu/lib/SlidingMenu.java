// Stand-in for the SlidingMenu library (com.slidingmenu.lib): a frame that holds the activity's content
// above a menu behind it. Opening the menu shifts the content aside by the behind width and shows the menu;
// a shadow strip marks the content's edge. attachToActivity puts it around the activity's content,
// isMenuShowing tells whether the menu shows, toggle switches between menu and content.

package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_CONTENT = 1;

	private final FrameLayout behind;
	private final FrameLayout above;
	private final View shadow;
	private int mode = LEFT;
	private int touchModeAbove;
	private int behindWidth;
	private float fadeDegree;
	private boolean menuShowing;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		shadow = new View(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(shadow, new LayoutParams(0, LayoutParams.MATCH_PARENT));
		show(false);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Stored only: no drag opens the menu here, whereas in the real SlidingMenu a drag over the
	 * content can open it.
	 */
	public void setTouchModeAbove(int touchMode) {
		this.touchModeAbove = touchMode;
	}

	public void setShadowWidth(int width) {
		shadow.getLayoutParams().width = width;
		shadow.requestLayout();
	}

	public void setShadowWidthRes(int resId) {
		setShadowWidth(getResources().getDimensionPixelSize(resId));
	}

	public void setShadowDrawable(int resId) {
		shadow.setBackgroundResource(resId);
	}

	// the menu appears at once here, so there is no slide to fade
	public void setFadeDegree(float degree) {
		this.fadeDegree = degree;
	}

	public void setBehindWidth(int width) {
		this.behindWidth = width;
		behind.setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT));
		show(menuShowing);
	}

	public void setMenu(int layoutRes) {
		behind.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutRes, behind, true);
	}

	// Moves the activity's content into this frame, which takes its place (the content slides, as with
	// SLIDING_CONTENT).
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		while (content.getChildCount() > 0) {
			View child = content.getChildAt(0);
			content.removeViewAt(0);
			above.addView(child);
		}
		content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	// shows the menu while the content shows, the content while the menu shows
	public void toggle() {
		show(!menuShowing);
	}

	/**
	 * Jumps to the end state at once; the real menu slides there with an animation.
	 */
	private void show(boolean menu) {
		menuShowing = menu;
		int side = mode == LEFT ? 1 : -1;
		((LayoutParams) behind.getLayoutParams()).gravity = mode == LEFT ? Gravity.LEFT : Gravity.RIGHT;
		((LayoutParams) shadow.getLayoutParams()).gravity = mode == LEFT ? Gravity.LEFT : Gravity.RIGHT;
		behind.setVisibility(menu ? VISIBLE : GONE);
		shadow.setVisibility(menu ? VISIBLE : GONE);
		above.setTranslationX(menu ? side * behindWidth : 0);
		shadow.setTranslationX(side * (behindWidth - shadow.getLayoutParams().width));
	}
}
