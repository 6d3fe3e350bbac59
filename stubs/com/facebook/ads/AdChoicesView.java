package com.facebook.ads;

import android.content.Context;
import android.view.View;

// Stand-in for com.facebook.ads.AdChoicesView (Facebook Audience Network 4.x): an empty view where the
// AdChoices mark of a native ad would be.
public class AdChoicesView extends View {
	public AdChoicesView(Context context, NativeAd ad) {
		super(context);
	}

	public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
		super(context);
	}
}
