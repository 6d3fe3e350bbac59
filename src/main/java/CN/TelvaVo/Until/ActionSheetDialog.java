/*
 * Builds and shows an action sheet at the bottom of the screen: a full-screen dimmed overlay with
 * a vertical column of option buttons and a final cancel button. The constructor hides the soft
 * keyboard, reads theme styling into an ActionSheetStyle, builds the view tree and starts the
 * entry animations. withOtherButtons or addSheetItem then fill the column, and present or show
 * attach it to the window. onClick tells views apart by id: 10 is the overlay, 100 the cancel
 * button and 101 upward the options, so option i is reported to the listener as position i.
 */
package CN.TelvaVo.Until;

import CN.TelvaVo.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

public final class ActionSheetDialog extends Dialog implements
		View.OnClickListener {
	private View rootLayout;
	private View overlayView;
	private LinearLayout buttonContainer;
	/**
	 * Starts true and goes back to true on dismissal; present and the dismiss path in onClick only
	 * act when it has the opposite value, so neither runs twice in a row.
	 */
	private boolean hidden = true;
	private ItemClickListener itemClickListener;
	private Context context;
	/**
	 * When false, taps on the dimmed overlay are ignored and only a button closes the sheet.
	 */
	private boolean cancelOnOutsideTouch;
	/**
	 * Read by withOtherButtons at build time, so withCancelText has to be called before it to take
	 * effect.
	 */
	private String cancelText = "";
	private boolean cancelable = true;

	/**
	 * When the input method is active the context is cast to Activity, so an Activity must be
	 * passed in that case.
	 */
	public ActionSheetDialog(Context context) {
		super(context, android.R.style.Theme_Light_NoTitleBar);

		this.context = context;
		InputMethodManager imm = (InputMethodManager) this.context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Closes the soft keyboard of whichever view has focus before the sheet appears; with no
		// focused view nothing is hidden.
		if (imm.isActive()) {
			View v = ((Activity) this.context).getCurrentFocus();
			if (v != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}

		ActionSheetStyle actionSheetStyle = new ActionSheetStyle(this.context);
		// Any attribute the theme leaves unset keeps the ActionSheetStyle default.
		TypedArray ta = this.context.getTheme().obtainStyledAttributes(null,
				R.styleable.ActionSheet, R.attr.actionSheetStyle, 0);
		Drawable drawable = ta.getDrawable(R.styleable.ActionSheet_actionSheetBackground);
		if (drawable != null) {
			actionSheetStyle.contentBackground = drawable;
		}
		drawable = ta.getDrawable(R.styleable.ActionSheet_cancelButtonBackground);
		if (drawable != null) {
			actionSheetStyle.cancelBackground = drawable;
		}
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonTopBackground);
		if (drawable != null) {
			actionSheetStyle.firstButtonBackground = drawable;
		}
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonMiddleBackground);
		if (drawable != null) {
			actionSheetStyle.middleButtonBackground = drawable;
		}
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonBottomBackground);
		if (drawable != null) {
			actionSheetStyle.lastButtonBackground = drawable;
		}
		drawable = ta.getDrawable(R.styleable.ActionSheet_otherButtonSingleBackground);
		if (drawable != null) {
			actionSheetStyle.singleButtonBackground = drawable;
		}
		actionSheetStyle.cancelTextColor = ta.getColor(R.styleable.ActionSheet_cancelButtonTextColor,
				actionSheetStyle.cancelTextColor);
		actionSheetStyle.buttonTextColor = ta.getColor(R.styleable.ActionSheet_otherButtonTextColor,
				actionSheetStyle.buttonTextColor);
		// The cast truncates padding and spacing to whole pixels, while the text size is read with
		// getDimensionPixelSize instead.
		actionSheetStyle.padding = (int) ta.getDimension(R.styleable.ActionSheet_actionSheetPadding,
				actionSheetStyle.padding);
		actionSheetStyle.buttonMargin = (int) ta.getDimension(R.styleable.ActionSheet_otherButtonSpacing,
				actionSheetStyle.buttonMargin);
		actionSheetStyle.cancelMargin = (int) ta.getDimension(R.styleable.ActionSheet_cancelButtonMarginTop,
				actionSheetStyle.cancelMargin);
		actionSheetStyle.textSize = ta.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetTextSize,
				(int) actionSheetStyle.textSize);
		ta.recycle();
		// Stored only after the theme values are applied; withOtherButtons and
		// getMiddleButtonDrawable read every background, colour and size from it.
		this.style = actionSheetStyle;

		FrameLayout root = new FrameLayout(this.context);
		FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Together with the window gravity below, Gravity.BOTTOM pins the sheet to the
		// bottom of the screen.
		rootParams.gravity = Gravity.BOTTOM;
		root.setLayoutParams(rootParams);

		this.overlayView = new View(this.context);
		this.overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Black at alpha 136 of 255, about 53% opacity, tints everything behind the sheet.
		this.overlayView.setBackgroundColor(Color.argb(136, 0, 0, 0));
		// Id 10 is how onClick recognises a tap outside the buttons.
		this.overlayView.setId(10);
		this.overlayView.setOnClickListener(this);

		this.buttonContainer = new LinearLayout(this.context);
		FrameLayout.LayoutParams buttonContainerParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonContainerParams.gravity = Gravity.BOTTOM;
		this.buttonContainer.setLayoutParams(buttonContainerParams);
		this.buttonContainer.setOrientation(LinearLayout.VERTICAL);

		// The overlay is added first so the button column is drawn above it and receives taps on
		// its own area.
		root.addView(this.overlayView);
		root.addView(this.buttonContainer);
		this.rootLayout = root;

		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(300L);
		this.overlayView.startAnimation(alphaAnimation);

		// Y goes from 1.0 of the column's own height down to 0, so the column slides up from below
		// its resting place over 300 ms.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		translateAnimation.setDuration(300L);
		this.buttonContainer.startAnimation(translateAnimation);

		getWindow().setGravity(Gravity.BOTTOM);

		// A fully transparent window background leaves only the overlay's tint visible behind the
		// sheet.
		ColorDrawable colorDrawable = new ColorDrawable();
		colorDrawable.setAlpha(0);
		getWindow().setBackgroundDrawable(colorDrawable);
	}

	private static LinearLayout.LayoutParams createLayoutParams() {
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Calls made while the sheet is already showing do nothing; the content view is set after
	 * super.show() has created the window.
	 */
	public final void present() {
		if (this.hidden) {
			super.show();
			getWindow().setContentView(this.rootLayout);
			this.hidden = false;
		}
	}

	public final ActionSheetDialog withCancelText(String cancelText) {
		this.cancelText = cancelText;

		return this;
	}

	public final ActionSheetDialog enableCancelOnOutsideTouch() {
		this.cancelOnOutsideTouch = true;

		return this;
	}

	private List<String> items;
	private ActionSheetStyle style;

	/**
	 * Null or empty input returns at once and adds no cancel button either. Each call appends to
	 * the column; addSheetItem clears it first. Backgrounds follow the count: 1 item gets the
	 * single background, 2 get first and last, and 4 get first, middle, middle, last. Option ids
	 * start at 101, so item i has id 101 + i.
	 */
	public final ActionSheetDialog withOtherButtons(String... buttons) {
		if ((buttons == null) || (buttons.length == 0)) {
			return this;
		}

		this.items = Arrays.asList(buttons);
		Button button;
		LinearLayout.LayoutParams buttonParams;
		if ((this.items != null) && (this.items.size() > 0)) {
			for (int i = 0; i < this.items.size(); i++) {
				button = new Button(this.context);
				button.setId(100 + i + 1);
				button.setOnClickListener(this);

				Drawable drawable = null;
				String[] itemArr = this.items
						.toArray(new String[this.items.size()]);
				if (itemArr.length == 1) {
					drawable = this.style.singleButtonBackground;
				} else if (itemArr.length == 2) {
					switch (i) {
					case 0:
						drawable = this.style.firstButtonBackground;
						break;
					case 1:
						drawable = this.style.lastButtonBackground;
						break;
					}
				} else if (itemArr.length > 2) {
					if (i == 0) {
						drawable = this.style.firstButtonBackground;
					} else if (i == itemArr.length - 1) {
						drawable = this.style.lastButtonBackground;
					} else {
						drawable = this.style.getMiddleButtonDrawable();
					}
				}
				button.setBackgroundDrawable(drawable);
				button.setText(this.items.get(i));
				button.setTextColor(this.style.buttonTextColor);
				// In pixels, since textSize has already been converted from dp.
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.style.textSize);

				// Only the first option sits flush; each later one gets buttonMargin above it.
				if (i > 0) {
					buttonParams = createLayoutParams();
					buttonParams.topMargin = this.style.buttonMargin;
					this.buttonContainer.addView(button, buttonParams);
				} else {
					this.buttonContainer.addView(button);
				}
			}
		}

		// The cancel button goes last, with id 100, bold text, cancelMargin above it and the text
		// from withCancelText.
		button = new Button(this.context);
		button.getPaint().setFakeBoldText(true);
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.style.textSize);
		button.setId(100);
		button.setBackgroundDrawable(this.style.cancelBackground);
		button.setText(this.cancelText);
		button.setTextColor(this.style.cancelTextColor);
		button.setOnClickListener(this);
		buttonParams = createLayoutParams();
		buttonParams.topMargin = this.style.cancelMargin;
		this.buttonContainer.addView(button, buttonParams);
		this.buttonContainer
				.setBackgroundDrawable(this.style.contentBackground);
		// The same padding is applied on all four sides of the column.
		this.buttonContainer.setPadding(this.style.padding,
				this.style.padding, this.style.padding, this.style.padding);

		return this;
	}

	public final ActionSheetDialog withItemClickListener(
			ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;

		return this;
	}

	/**
	 * A tap on the overlay is dropped unless cancelOnOutsideTouch is set. Otherwise the dialog is
	 * dismissed and the slide-down and fade-out animations start with fillAfter, so the views keep
	 * their end state. Only option buttons are reported: id 103 gives 103 - 100 - 1 = position 2.
	 * The cancel button and the overlay report nothing.
	 */
	@Override
	public final void onClick(View button) {
		if ((button.getId() != 10) || (this.cancelOnOutsideTouch)) {
			if (!this.hidden) {
				dismiss();

				TranslateAnimation translateAnimation = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0F);
				translateAnimation.setDuration(300L);
				translateAnimation.setFillAfter(true);
				this.buttonContainer.startAnimation(translateAnimation);

				AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
				alphaAnimation.setDuration(300L);
				alphaAnimation.setFillAfter(true);
				this.overlayView.startAnimation(alphaAnimation);

				// Lets a later present call show the sheet again.
				this.hidden = true;
			}

			if ((button.getId() != 100) && (button.getId() != 10)) {
				if (this.itemClickListener != null) {
					this.itemClickListener.onItemSelected(button.getId() - 100 - 1);
				}
				cancelable = false;
			}
		}
	}

	/**
	 * Holds the defaults the constructor starts from: a transparent column, a black cancel button
	 * with white text, black option text, 20 dp padding, 2 dp spacing, a 10 dp gap above cancel
	 * and 16 dp text. A single gray drawable fills all four option slots.
	 */
	private final class ActionSheetStyle {
		private Context context;
		private Drawable contentBackground;
		private Drawable cancelBackground;
		private Drawable firstButtonBackground;
		private Drawable middleButtonBackground;
		private Drawable lastButtonBackground;
		private Drawable singleButtonBackground;
		private int cancelTextColor;
		private int buttonTextColor;
		private int padding;
		private int buttonMargin;
		private int cancelMargin;
		private float textSize;

		public ActionSheetStyle(Context context) {
			this.context = context;
			this.contentBackground = new ColorDrawable(Color.TRANSPARENT);
			this.cancelBackground = new ColorDrawable(Color.BLACK);
			ColorDrawable colorDrawable = new ColorDrawable(Color.GRAY);
			this.firstButtonBackground = colorDrawable;
			this.middleButtonBackground = colorDrawable;
			this.lastButtonBackground = colorDrawable;
			this.singleButtonBackground = colorDrawable;
			this.cancelTextColor = Color.WHITE;
			this.buttonTextColor = Color.BLACK;
			this.padding = dpToPx(20);
			this.buttonMargin = dpToPx(2);
			this.cancelMargin = dpToPx(10);
			this.textSize = dpToPx(16);
		}

		/**
		 * In dip, so the result scales with screen density.
		 */
		private int dpToPx(int value) {
			// Scales by display density and truncates: at density 1.5, 2 dp gives 3 px, and at
			// 2.0, 20 dp gives 40 px.
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
					this.context.getResources().getDisplayMetrics());
		}

		/**
		 * When the middle background is a StateListDrawable, it is read again from the theme on
		 * each call and the stored field is replaced. Any other drawable is returned unchanged.
		 */
		public final Drawable getMiddleButtonDrawable() {
			if (this.middleButtonBackground instanceof StateListDrawable) {
				TypedArray ta = this.context.getTheme().obtainStyledAttributes(
						null, R.styleable.ActionSheet, R.attr.actionSheetStyle,
						0);
				this.middleButtonBackground = ta.getDrawable(R.styleable.ActionSheet_otherButtonMiddleBackground);
				ta.recycle();
			}

			return this.middleButtonBackground;
		}
	}

	/**
	 * Parallel lists: index i of each describes option i, and both only grow.
	 */
	private final java.util.ArrayList<String> sheetItems = new java.util.ArrayList<String>();
	private final java.util.ArrayList<SheetItemColor> sheetColors = new java.util.ArrayList<SheetItemColor>();

	/**
	 * The chained form: builder(), then setCancelable/setCanceledOnTouchOutside, then addSheetItem for each item in
	 * order (item n reports position n), then show().
	 */
	public final Builder builder() {
		return new Builder();
	}

	/**
	 * Each Builder writes straight to the dialog that created it.
	 */
	public final class Builder {
		public final Builder setCancelable(boolean cancel) {
			// Goes to Dialog.setCancelable, which covers the back key; overlay taps are governed
			// separately by the next method.
			ActionSheetDialog.this.setCancelable(cancel);
			return this;
		}

		public final Builder setCanceledOnTouchOutside(boolean cancel) {
			// Sets this dialog's own overlay flag, so false turns off dismissal by tapping
			// outside.
			cancelOnOutsideTouch = cancel;
			return this;
		}

		/**
		 * Returns the dialog rather than the Builder, so any chain continues on the dialog.
		 */
		public final ActionSheetDialog addSheetItem(String text, SheetItemColor color, ItemClickListener listener) {
			return ActionSheetDialog.this.addSheetItem(text, color, listener);
		}
	}

	/**
	 * Each call rebuilds the whole column: it clears the buttons, sets the cancel text from the
	 * string resource (replacing any withCancelText value), and rebuilds buttons for all items
	 * added so far. For example, the third call yields ids 101, 102 and 103 with first, middle and
	 * last backgrounds. The listener replaces the previous one, so the last listener passed
	 * handles every item.
	 */
	public final ActionSheetDialog addSheetItem(String text, SheetItemColor color, ItemClickListener listener) {
		sheetItems.add(text);
		sheetColors.add(color);
		this.buttonContainer.removeAllViews();
		withCancelText(context.getString(R.string.mms_cancel));
		withOtherButtons(sheetItems.toArray(new String[sheetItems.size()]));
		// Colours are reapplied by id 101 + i after the rebuild; each colour passed must be
		// non-null.
		for (int i = 0; i < sheetColors.size(); i++) {
			((Button) this.buttonContainer.findViewById(100 + i + 1)).setTextColor(sheetColors.get(i).color);
		}
		return withItemClickListener(listener);
	}

	public final void setItemClickListener(ItemClickListener listener) {
		withItemClickListener(listener);
	}

	/**
	 * Routes the standard Dialog.show through present, so the hidden check applies to both entry
	 * points.
	 */
	@Override
	public final void show() {
		present();
	}

	public enum SheetItemColor {
		Black(Color.BLACK);

		final int color;

		SheetItemColor(int color) {
			this.color = color;
		}
	}

	/**
	 * The position is zero-based in the order the options were given.
	 */
	public interface ItemClickListener {
		void onItemSelected(int position);
	}
}
