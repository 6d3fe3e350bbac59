/*
 * Holds one theme entry: a background color and the text color drawn on it, both packed ARGB ints.
 */
package CN.TelvaVo.messagesapp.ui;

public class ColorThemItem {

	private int colorCode;
	private int fontColor;

	/**
	 * The font color comes first and the background second.
	 */
	public ColorThemItem(int fontColor, int color) {
		super();
		this.fontColor = fontColor;
		this.colorCode = color;
	}
	public int getFontColor() {
		return fontColor;
	}
	public void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}
	public int getColorCode() {
		return colorCode;
	}

	public void setColorCode(int color) {
		this.colorCode = color;
	}

	

}
