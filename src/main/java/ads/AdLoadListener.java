/*
 * Receives an open ad's load result and its paid events. A loaded ad is stored through onLoaded,
 * with unit passed as the load IP, and each paid value goes to recordRevenue together with
 * response info read from whatever ad the slot caches at that moment.
 */
package ads;

import a5.r_2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.ws;

import h5.u1_2;

public final class AdLoadListener implements o5.c_2, a5.n_2 {
   public final OpenAd slot;
   public final String unit;

   public AdLoadListener(OpenAd adSlot, String unit) {
      this.slot = adSlot;
      this.unit = unit;
   }

   @Override
   public void a(a5.h_2 adValue) {
      AdSlot adSlot = this.slot;
      String adUnit = this.unit;
      o5.d_2 loaded = (o5.d_2) adSlot.loadedAd;
      r_2 responseInfo = null;
      if (loaded != null) {
         wn ad = (wn) loaded;
         u1_2 info;
         try {
            if (false) {
               throw (RemoteException) null;
            }
            // If the remote call fails or no ad is cached, responseInfo stays null and
            // recordRevenue reports an empty network name.
            info = ad.a.g();
         } catch (RemoteException e) {
            ws.e("", e);
            info = null;
         }

         if (info != null) {
            responseInfo = new r_2(info);
         }
      }

      adSlot.recordRevenue(adUnit, adValue, responseInfo);
   }

   @Override
   public void r(wn rewardedInterstitialAd) {
      this.slot.onLoaded(rewardedInterstitialAd, this.unit);
   }
}
