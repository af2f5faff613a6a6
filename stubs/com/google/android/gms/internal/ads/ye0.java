// Stand-in for a Google Mobile Ads internal that the copied GMA files (l11, ll1, o00, oo0) use (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class ye0 {
    public futures.AsyncResult a;
    public final Object b = new Object();
    public boolean c;
    public int A;
    public String z;
    public Starter y;

    public static class Starter {
        public void i() {
        }
    }
}
