// Stand-in for the bundled MMS library's mms.model.SmilVideo (not served): the video of a slide.
package mms.model;

import android.content.Context;
import android.net.Uri;

import mms.layout.Region;

public class SmilVideo extends MediaModel {
	public SmilVideo(Context context, Uri uri, Region region) {
		super(context, "video", uri, region);
	}
}
