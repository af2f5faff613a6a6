// Stand-in for a Google Mobile Ads internal that the copied GMA files (l11, ll1, o00, oo0) use (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public abstract class y_2 implements h0_2 {
    public void I(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException {
    }

    public void d(int length, boolean allowEndOfInput) throws java.io.IOException {
    }
}
