// Stand-in for the Google Mobile Ads InterstitialAd implementation (only exists when a test serves ads): showing reports shown, impression, dismissed (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class pk extends k5.a_2 {
    public h5.i0_2 c = new h5.i0_2();

    @Override
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            h5.r_2 wrapper = c.contentCallback;
            if (wrapper != null) {
                wrapper.callback.y();
                wrapper.callback.x();
                wrapper.callback.v();
            }
        });
    }
}
