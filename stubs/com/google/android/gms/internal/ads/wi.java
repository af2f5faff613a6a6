// Stand-in for the Google Mobile Ads native-ad-loaded listener wrapper (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class wi {
    public final o5.c_2 b;

    public wi(int kind, o5.c_2 listener) {
        this.b = listener;
    }
}
