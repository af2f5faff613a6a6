// Stand-in for the Google Mobile Ads RewardedAd: loads report no fill to the callback on the main looper, after the load call returns (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdFill;

public class rq {
    public iq a = new iq();
    public final Content c = new Content();

    public static void a(Context context, String adUnitId, a5.f_2 request, f41 callback) {
        // RewardedAd.load requests an ad; here AdFill.serving() alone decides.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdFill.serving()) {
                callback.m(new rq());
            } else {
                callback.l(new a5.l_2(3, "No fill"));
            }
        });
    }

    /** Showing (only when a test serves ads) reports shown, impression, the reward, dismissed. */
    public void b(Activity activity, a5.o_2 rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a5.v_2 callback = c.a;
            if (callback != null) {
                callback.y();
                callback.x();
            }
            rewardListener.g(new kk0());
            if (callback != null) {
                callback.v();
            }
        });
    }

    public static class Content {
        public a5.v_2 a;
    }
}
