// Stand-in for the Google Mobile Ads OnUserEarnedRewardListener (play-services-ads is not served).
package a5;

import com.google.android.gms.internal.ads.kk0;

public interface o_2 {
    void g(kk0 reward);
}
