// Stand-in for com.facebook.ads.AdChoicesView (Facebook Audience Network 4.x): an empty layout where the
// AdChoices mark of a native ad would be.

package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
	public AdChoicesView(Context context, NativeAd ad) {
		super(context);
	}

	public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
		super(context);
	}
}
