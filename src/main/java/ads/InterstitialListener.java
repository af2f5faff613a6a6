package ads;

import com.google.android.gms.internal.ads.f41;

public final class InterstitialListener extends f41 {
   public final InterstitialAd slot;
   public final String loadIp;

   public InterstitialListener(InterstitialAd slot, String loadIp) {
      super(3);
      this.slot = slot;
      this.loadIp = loadIp;
   }

   /**
    * On the first failure this retries once, marked by retrying; a second failure clears requestPending
    * so a later load() can try again.
    */
   @Override
   public void l(a5.l_2 error) {
      if (this.slot.retrying) {
         this.slot.requestPending = false;
      } else {
         this.slot.retrying = true;
         this.slot.doLoad();
      }
   }

   @Override
   public void m(Object ad) {
      // The loadIp field is passed as the load IP and its value is VpnState publicIp.
      this.slot.onLoaded(ad, this.loadIp);
   }
}
