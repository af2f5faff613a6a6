// Stand-in for the Google Mobile Ads flag (off) (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class eg {
    public static final eg a = new eg();
    public static final eg b = new eg();

    public Object j() {
        return Boolean.FALSE;
    }
}
