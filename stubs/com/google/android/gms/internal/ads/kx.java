// Stand-in for a Google Mobile Ads internal that the copied GMA files (l11, ll1, o00, oo0) use (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class kx {
    public Holder m1;

    public static class Holder {
        public Object h() {
            return null;
        }
    }
}
