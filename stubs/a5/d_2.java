// Stand-in for the Google Mobile Ads AdLoader.Builder (play-services-ads is not served).
package a5;

import android.content.Context;

public class d_2 {
    public final h5.e0_2 b = new h5.e0_2();
    c_2 adListener;

    public d_2(Context context, String adUnitId) {
    }

    public d_2 b(c_2 listener) {
        this.adListener = listener;
        return this;
    }

    public e_2 a() {
        return new e_2(this);
    }
}
