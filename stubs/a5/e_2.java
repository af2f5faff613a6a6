// Stand-in for the Google Mobile Ads AdLoader: no fill is reported to the AdListener on the main looper, after the load call returns (play-services-ads is not served).
package a5;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.wn;

import standin.AdFill;

public class e_2 {
    private final d_2 builder;

    e_2(d_2 builder) {
        this.builder = builder;
    }

    /**
     * Ignores the request; the real AdLoader fetches an ad.
     */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdFill.serving() && builder.b.nativeListener != null) {
                builder.b.nativeListener.b.r(new wn());
            } else if (builder.adListener != null) {
                builder.adListener.b(new l_2(3, "No fill"));
            }
        });
    }
}
