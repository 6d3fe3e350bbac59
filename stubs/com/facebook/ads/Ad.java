// Stand-in for com.facebook.ads.Ad (Facebook Audience Network 4.x): the ad type its listener callbacks receive.

package com.facebook.ads;

public interface Ad {
}
