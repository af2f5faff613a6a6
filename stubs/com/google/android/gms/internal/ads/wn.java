// Stand-in for the Google Mobile Ads NativeAd implementation (only exists when a test serves ads) (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class wn extends o5.d_2 {
    public ti a = new ti();
    public vn c;
}
