// Stand-in for the bundled MMS library's mms.model.SmilImage (not served): the picture of a slide.
package mms.model;

import android.content.Context;
import android.net.Uri;

import mms.layout.Region;

public class SmilImage extends MediaModel {
	public SmilImage(Context context, Uri uri, Region region) {
		super(context, "image", uri, region);
	}

	public byte[] getData() {
		return data;
	}
}
