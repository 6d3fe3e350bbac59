package com.facebook.ads;

// Stand-in for com.facebook.ads.Ad (Facebook Audience Network 4.x): the ad type its listener callbacks receive.
public interface Ad {
}
