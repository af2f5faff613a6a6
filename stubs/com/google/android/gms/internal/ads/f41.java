// Stand-in for the Google Mobile Ads ad load callback (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public abstract class f41 {
    public f41(int kind) {
    }

    public void l(a5.l_2 error) {
    }

    public void m(Object ad) {
    }
}
