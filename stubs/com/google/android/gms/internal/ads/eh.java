// Stand-in for the Google Mobile Ads NativeAdOptions parcel (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class eh {
    public eh(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean swipeToClick, int unused) {
    }
}
