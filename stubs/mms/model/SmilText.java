// Stand-in for the bundled MMS library's mms.model.SmilText (not served): the text of a slide.
package mms.model;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import mms.layout.Region;

public class SmilText extends MediaModel {
	private String text;

	public SmilText(Context context, String contentType, String src, Region region) {
		super(contentType, src, region);
		setText("");
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		data = text.getBytes(StandardCharsets.UTF_8);
	}
}
