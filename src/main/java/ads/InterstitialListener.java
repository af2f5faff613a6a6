package ads;

import com.google.android.gms.internal.ads.f41;

public final class InterstitialListener extends f41 {
   public final InterstitialAd slot;
   public final String unitId;

   public InterstitialListener(InterstitialAd slot, String unitId) {
      super(3);
      this.slot = slot;
      this.unitId = unitId;
   }

   /**
    * On the first failure this retries once, marked by loading; a second failure clears consumed
    * so a later load() can try again.
    */
   @Override
   public void l(a5.l_2 error) {
      if (this.slot.loading) {
         this.slot.consumed = false;
      } else {
         this.slot.loading = true;
         this.slot.doLoad();
      }
   }

   @Override
   public void m(Object ad) {
      // The second field is passed as the load IP even though it is named unitId.
      this.slot.onLoaded(ad, this.unitId);
   }
}
