// Stand-in for a Google Mobile Ads interface that the copied GMA files (l11, ll1, o00, oo0) use (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public interface us {
    hx g(fq0 request);
}
