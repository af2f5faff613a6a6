/*
 * Interstitial slot. The main instance, built with true, also auto-shows and falls back to the
 * backup instance from AdRegistry. doLoad records the VPN state as premium and requests an ad with
 * an InterstitialListener that carries the current public IP. show checks that the unit is open in
 * config, picks the main or backup slot, and attaches an AdCallbackTask to the cached ad. It
 * displays the ad only while the activity is resumed and otherwise runs the callback.
 */
package ads;

import android.os.RemoteException;

import app.core.AppContextProvider;
import app.core.AppState;
import app.service.VpnState;

import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.ws;

import h5.i0_2;
import h5.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAd extends AdSlot {
   /**
    * Same value as autoLoad, so it is true only on the main slot.
    */
   public final boolean autoShow;

   public InterstitialAd(boolean autoLoad) {
      super("Interstitial", autoLoad);
      this.autoShow = autoLoad;
   }

   @Override
   public void doLoad() {
      Boolean isConnectedStateRaw = (Boolean) VpnState.isConnected.getValue();
      // A VPN state that is not yet set counts as not connected, which makes premium false.
      if (isConnectedStateRaw == null) {
         isConnectedStateRaw = false;
      }

      this.premium = isConnectedStateRaw;
      // The IP is captured when the request starts, not when the ad arrives.
      String publicIp = VpnState.publicIp;
      k5.a_2.a(
         AppContextProvider.getApp(),
         this.adUnitId,
         new a5.f_2(new a8.c_2(11)),
         new InterstitialListener(this, publicIp)
      );
   }

   @Override
   public boolean isReady() {
      // The main slot counts as ready when the backup slot could show; canShow uses this only when
      // the main slot has no ad.
      return AdRegistry.getInterstitialBackup().canShow();
   }

   public final void show(androidx.appcompat.app.AppCompatActivity activity, String unit, Function0 callback) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(unit, "unit");
      // Reset before showing, so AdCallbackTask's check sees only changes made after this point.
      AppState.welcomeTookOver = false;
      // When the unit is not open, the callback runs at once and nothing is shown.
      if (AdRegistry.findUnit(unit).isOpen()) {
         // An empty or non-premium main slot defers to the backup slot when it holds a premium ad.
         if (this.autoShow && !this.premium && AdRegistry.getInterstitialBackup().premium) {
            AdRegistry.getInterstitialBackup().show(activity, unit, callback);
         } else {
            Object loaded = this.loadedAd;
            if (loaded == null) {
               if (this.autoShow) {
                  // Only the main slot delegates here. The backup slot has autoShow false, so it
                  // never delegates back.
                  AdRegistry.getInterstitialBackup().show(activity, unit, callback);
               } else {
                  callback.invoke();
               }
            } else {
               k5.a_2 ad = (k5.a_2) loaded;
               AdCallbackTask contentCallback = new AdCallbackTask(this, callback, unit, 0);
               pk adImpl = (pk) ad;
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  i0_2 service = adImpl.c;
                  if (service != null) {
                     // Registered before the ad is shown, so the ad's events reach AdCallbackTask
                     // with type 0.
                     service.D2(new r_2(contentCallback));
                  }
               } catch (RemoteException e) {
                  ws.i("#007 Could not call remote method.", e);
               }
               androidx.lifecycle.Lifecycle.State state = activity.getLifecycle().getCurrentState();
               // Shows only while the activity is resumed; otherwise the ad stays cached and the
               // callback runs at once.
               if (state == androidx.lifecycle.Lifecycle.State.RESUMED) {
                  // loadedAd is read again rather than reusing loaded.
                  k5.a_2 current = (k5.a_2) this.loadedAd;
                  if (current != null) {
                     current.b(activity);
                  }
               } else {
                  callback.invoke();
               }
            }
         }
      } else {
         callback.invoke();
      }
   }
}
