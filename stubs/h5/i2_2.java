// Stand-in for the Google Mobile Ads MobileAds internal client (start-up does nothing) (play-services-ads is not served).
package h5;

import android.content.Context;

public class i2_2 {
    private static final i2_2 INSTANCE = new i2_2();

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public Object f = new b1_2();
    public Object h = new a5.q_2();

    public static i2_2 c() {
        return INSTANCE;
    }

    public void b(Context context) {
    }

    public void e(Context context) {
    }
}
