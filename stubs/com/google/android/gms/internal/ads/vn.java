// Stand-in for the Google Mobile Ads NativeAd.Image (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class vn {
    public Drawable b;
}
