// Stand-in for the Google Mobile Ads InterstitialAd: loads report no fill to the callback on the main looper, after the load call returns (play-services-ads is not served).
package k5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.pk;

import standin.AdFill;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, a5.f_2 request, f41 callback) {
        // No request is made, unlike the SDK, so AdFill alone decides fill.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdFill.serving()) {
                callback.m(new pk());
            } else {
                callback.l(new a5.l_2(3, "No fill"));
            }
        });
    }

    public abstract void b(Activity activity);
}
