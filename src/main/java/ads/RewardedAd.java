/*
 * Rewarded ad slot that loads through the rewarded-ad API and is shown only for open units. doLoad
 * records the connection state in premium and passes the current public IP to an AdLoadCallback,
 * which retries once on failure. showAd attaches a callback that receives onDone. If no ad is
 * loaded or the unit is not open, onDone runs at once.
 */
package ads;

import co.talrolor.remrysh.pous.android.pro.MainApp;

import app.core.AppContextProvider;
import app.core.AppState;
import app.service.VpnState;

import com.google.android.gms.internal.ads.rq;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAd extends AdSlot {
   public RewardedAd(String adType, boolean autoLoad) {
      super(adType, autoLoad);
   }

   @Override
   public final boolean isReady() {
      // Always true, so readiness for this slot does not depend on a loaded ad.
      return true;
   }

   @Override
   public final void doLoad() {
      Boolean connected = (Boolean)VpnState.isConnected.getValue();
      boolean premium;
      if (connected == null) {
         premium = false;
      } else {
         premium = connected;
      }

      this.premium = premium;
      String publicIp = VpnState.publicIp;
      MainApp app = AppContextProvider.getApp();
      String unitId = this.adUnitId;
      a8.c_2 requestBuilder = new a8.c_2(11);
      a5.f_2 request = new a5.f_2(requestBuilder);
      // publicIp fills the callback's loadIp slot and is passed on to onLoaded.
      AdLoadCallback callback = new AdLoadCallback(this, publicIp);
      rq.a(app, unitId, request, callback);
   }

   public final void showAd(androidx.appcompat.app.AppCompatActivity activity, String unit, kotlin.jvm.functions.Function0 onDone) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(unit, "unit");
      // Cleared before the unit check, so it is reset even when no ad is shown.
      AppState.welcomeTookOver = false;
      if (AdRegistry.findUnit(unit).isOpen()) {
         Object loaded = this.loadedAd;
         if (loaded != null) {
            rq ad = (rq)loaded;
            AdCallbackTask callback = new AdCallbackTask(this, onDone, unit, 1);
            ad.c.a = callback;
            // When the activity is not resumed, the callback stays attached, but the ad is not
            // shown and onDone is not called here.
            if (activity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
               ad.b(activity, new ActionDispatcher(0));
            }

            return;
         }
      }

      onDone.invoke();
   }
}
