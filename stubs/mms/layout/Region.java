// Stand-in for the bundled MMS library's SMIL region (not served): a named box of the slide's layout.
package mms.layout;

public class Region {
	public final String id;
	public final int left, top, width, height;

	Region(String id, int left, int top, int width, int height) {
		this.id = id;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}
}
