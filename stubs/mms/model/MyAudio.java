// Stand-in for the bundled MMS library's mms.model.MyAudio (not served): the sound of a slide.
package mms.model;

import android.content.Context;
import android.net.Uri;

public class MyAudio extends MediaModel {
	public MyAudio(Context context, Uri uri) {
		super(context, "audio", uri, null);
	}
}
