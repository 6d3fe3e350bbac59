// Stand-in for the bundled MMS library's slide layout (not served): the screen size and its picture and text regions.
package mms.layout;

public class SlideLayout {
	public final int width, height;
	private final Region image, text;

	SlideLayout(int width, int height) {
		this.width = width;
		this.height = height;
		image = new Region("Image", 0, 0, width, height * 4 / 5);
		text = new Region("Text", 0, height * 4 / 5, width, height - height * 4 / 5);
	}

	public Region getImageRegion() {
		return image;
	}

	public Region getTextRegion() {
		return text;
	}
}
