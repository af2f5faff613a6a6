// Stand-in for the Google Mobile Ads OnNativeAdLoadedListener (play-services-ads is not served).
package o5;

import com.google.android.gms.internal.ads.wn;

public interface c_2 {
    void r(wn nativeAd);
}
