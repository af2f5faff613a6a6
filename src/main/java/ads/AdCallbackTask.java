/*
 * Routes events from a shown interstitial or rewarded ad back to its slot, casting the slot to
 * InterstitialAd when type is 0 and to RewardedAd otherwise. One handler counts a click. One runs
 * the caller's continuation only while AppState.welcomeTookOver is false. One runs the
 * continuation unconditionally and drops the slot's cached ad. One attaches a PaidEventListener to
 * the cached ad and then records an impression, which consumes the ad. The last handler does
 * nothing.
 */
package ads;

import a5.v_2;

import android.os.RemoteException;

import app.core.AppState;

import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.ws;

import h5.i0_2;
import h5.t2_2;

import kotlin.jvm.functions.Function0;

public final class AdCallbackTask extends v_2 {
   /**
    * 0 selects the InterstitialAd casts and any other value the RewardedAd casts, so a type that
    * does not match the slot's real class throws ClassCastException.
    */
   public final int type;
   public final AdSlot slot;
   /**
    * Continuation passed in by the caller of show; each handler below decides whether it runs.
    */
   public final Function0 callback;
   /**
    * Unit name given to show, forwarded unchanged to PaidEventListener.
    */
   public final String unit;

   public AdCallbackTask(AdSlot adSlot, Function0 adCallback, String unit, int type) {
      this.type = type;
      this.slot = adSlot;
      this.callback = adCallback;
      this.unit = unit;
   }

   @Override
   public void u() {
      // recordClick bumps today's click counter for the slot's current adUnitId, the same key
      // AdRegistry.isCapped compares with the configured click limit.
      switch (this.type) {
         case 0:
            ((InterstitialAd) this.slot).recordClick();
            return;
         default:
            ((RewardedAd) this.slot).recordClick();
      }
   }

   @Override
   public void v() {
      switch (this.type) {
         case 0:
            // On dismissal the callback runs only while AppState.welcomeTookOver is false.
            if (!AppState.welcomeTookOver) {
               this.callback.invoke();
            }
            return;
         default:
            if (!AppState.welcomeTookOver) {
               this.callback.invoke();
            }
      }
   }

   @Override
   public void w(a5.a_2 error) {
      // The continuation runs before loadedAd is cleared, so the caller carries on even though
      // nothing was shown; no reload is started here.
      switch (this.type) {
         case 0:
            this.callback.invoke();
            ((InterstitialAd) this.slot).loadedAd = null;
            return;
         default:
            this.callback.invoke();
            ((RewardedAd) this.slot).loadedAd = null;
      }
   }

   @Override
   public void x() {
      switch (this.type) {
         case 0: {
            AdSlot interstitial = this.slot;
            // The listener is attached only while an ad is still cached; the impression below is
            // recorded either way.
            k5.a_2 loaded = (k5.a_2) interstitial.loadedAd;
            if (loaded != null) {
               PaidEventListener listener = new PaidEventListener(interstitial, 0, this.unit);
               pk ad = (pk) loaded;
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  i0_2 service = ad.c;
                  if (service != null) {
                     // A null service skips registration with no error, and a RemoteException is
                     // only logged, so a failure here never stops the impression count.
                     service.q1(new t2_2(listener));
                  }
               } catch (RemoteException e) {
                  ws.i("#007 Could not call remote method.", e);
               }
            }

            // Must follow the listener registration: recordImpression clears loadedAd and, for
            // auto-load slots, immediately starts a new load.
            interstitial.recordImpression();
            return;
         }
         default: {
            AdSlot rewarded = this.slot;
            rq loaded = (rq) rewarded.loadedAd;
            if (loaded != null) {
               // Same steps as the interstitial branch, except that 1 is passed to
               // PaidEventListener and the rewarded ad's own service is used.
               PaidEventListener listener = new PaidEventListener(rewarded, 1, this.unit);
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  iq service = loaded.a;
                  if (service != null) {
                     service.L1(new t2_2(listener));
                  }
               } catch (RemoteException e) {
                  ws.i("#007 Could not call remote method.", e);
               }
            }

            rewarded.recordImpression();
         }
      }
   }

   @Override
   public void y() {
      // The switch has no cases, so this handler does nothing for either type.
      switch (this.type) {
      }
   }
}
