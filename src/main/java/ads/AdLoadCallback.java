/*
 * Forwards RewardedAd load results: a loaded ad goes to owner.onLoaded along with the IP captured
 * when the request was made, and a failure triggers at most one retry.
 */
package ads;

import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.rq;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback for RewardedAd. The second constructor argument reaches onLoaded as the load IP.
 */
public final class AdLoadCallback extends f41 {
   public final String loadIp;
   public final RewardedAd owner;

   public AdLoadCallback(RewardedAd owner, String loadIp) {
      super(3);
      this.owner = owner;
      this.loadIp = loadIp;
   }

   @Override
   public final void l(a5.l_2 error) {
      RewardedAd owner = this.owner;
      // Only one retry happens. The first failure sets retrying and reloads; a second failure just
      // clears requestPending.
      if (owner.retrying) {
         owner.requestPending = false;
      } else {
         owner.retrying = true;
         owner.doLoad();
      }
   }

   @Override
   public final void m(Object loaded) {
      rq ad = (rq)loaded;
      Intrinsics.checkNotNullParameter(ad, "ad");
      this.owner.onLoaded(ad, this.loadIp);
   }
}
