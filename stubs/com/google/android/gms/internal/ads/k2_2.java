// Stand-in for a Google Mobile Ads internal that the copied GMA files (l11, ll1, o00, oo0) use (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class k2_2 {
    public final int a;
    public final boolean b;
    public final int c;

    public k2_2(int majorVersion, int framesSize, boolean unsynchronized) {
        this.a = majorVersion;
        this.b = unsynchronized;
        this.c = framesSize;
    }
}
