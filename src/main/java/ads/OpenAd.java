/*
 * Loads a native ad and later inflates it into a caller's layout, binding its headline, body, icon
 * and call-to-action views. doLoad records in premium whether the VPN was connected, then builds a
 * loader with an AdLoadListener carrying the current public IP and a FullScreenCallback for this
 * slot. showAd follows one of three paths: it delegates to the registry's backup slot, defers
 * through a coroutine while a request is pending, or renders this slot's own loaded ad when the
 * lifecycle is resumed. Rendering needs all four child views in layout_ad; if one is missing, a
 * NullPointerException names it.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import app.core.AppContextProvider;
import app.service.VpnState;
import co.talrolor.remrysh.pous.android.pro.MainApp;
import co.talrolor.remrysh.pous.android.pro.R;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.ws;

import h5.e0_2;
import h5.t2_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Native ad slot that renders into a caller-supplied LinearLayout. Readiness comes from the
 * registry's backup slot, not from this slot's own state.
 */
public final class OpenAd extends AdSlot {
   public final boolean autoShow;

   /**
    * autoLoad also sets autoShow. With autoShow, showAd falls back to the registry's backup slot
    * instead of leaving the layout empty.
    */
   public OpenAd(boolean autoLoad) {
      super("Native", autoLoad);
      this.autoShow = autoLoad;
   }

   @Override
   public final boolean isReady() {
      return AdRegistry.getOpenAdBackup().canShow();
   }

   @Override
   public final void doLoad() {
      // A null connection state counts as not connected, so premium is false until the state is
      // known.
      Boolean connected = (Boolean)VpnState.isConnected.getValue();
      boolean premium;
      if (connected == null) {
         premium = false;
      } else {
         premium = connected;
      }

      this.premium = premium;
      // The IP is read at request time, and the listener keeps the IP the ad was requested under.
      String publicIp = VpnState.publicIp;
      MainApp app = AppContextProvider.getApp();
      a5.d_2 builder = new a5.d_2(app, this.adUnitId);
      e0_2 loaderBuilder = builder.b;
      AdLoadListener listener = new AdLoadListener(this, publicIp);

      try {
         // Each builder step catches RemoteException and only logs it, so a failed listener or
         // options call does not stop the load.
         loaderBuilder.V0(new wi(1, listener));
      } catch (RemoteException e) {
         ws.h("Failed to add google native ad listener", e);
      }

      builder.b(new FullScreenCallback(this));

      try {
         loaderBuilder.x2(new eh(4, false, -1, false, 1, null, false, 0, 0, false, 0));
      } catch (RemoteException e) {
         ws.h("Failed to specify native ad options", e);
      }

      a5.e_2 loader = builder.a();
      a8.c_2 requestBuilder = new a8.c_2(11);
      // The request is sent with a new a8.c_2(11) builder. doLoad itself returns nothing.
      loader.a(new a5.f_2(requestBuilder));
   }

   public final void showAd(String unit, Lifecycle lifecycle, LinearLayout adLayout) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      Intrinsics.checkNotNullParameter(adLayout, "adLayout");
      // The layout is cleared first, so every early return below leaves it empty and without a
      // background.
      adLayout.removeAllViews();
      adLayout.setBackground((Drawable)null);
      // For a unit that is not open nothing is shown, and the layout stays cleared.
      if (AdRegistry.findUnit(unit).isOpen()) {
         boolean autoShow = this.autoShow;
         // If this slot loaded while disconnected but the backup slot loaded while connected, the
         // backup slot is shown instead.
         if (autoShow && !this.premium && AdRegistry.getOpenAdBackup().premium) {
            AdRegistry.getOpenAdBackup().showAd(unit, lifecycle, adLayout);
         } else if (this.requestPending) {
            // While a request is pending, the same arguments go to a DelayedBannerLoader launched
            // in the lifecycle's coroutine scope, which is cancelled together with that lifecycle.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedBannerLoader(this, unit, lifecycle, adLayout, null));
         } else {
            // Nothing is rendered unless the lifecycle is in the RESUMED state.
            if (lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
               return;
            }

            // Nothing is loaded yet. With autoShow the backup slot fills the layout; otherwise it
            // stays empty.
            if (this.loadedAd == null) {
               if (autoShow) {
                  AdRegistry.getOpenAdBackup().showAd(unit, lifecycle, adLayout);
               }

               return;
            }

            adLayout.setBackgroundResource(R.mipmap.ic_ad_place);
            View view = LayoutInflater.from(adLayout.getContext()).inflate(R.layout.layout_ad, adLayout, false);
            NativeAdView adView = (NativeAdView)view;
            // missingId moves forward with each lookup, so when a lookup returns null it holds the
            // id of that view. The lookup order is icon, action, description, title.
            int missingId = R.id.iv_icon;
            ImageView iconView = (ImageView)a2.a_2.f(view, R.id.iv_icon);
            if (iconView != null) {
               missingId = R.id.tv_action;
               TextView actionView = (TextView)a2.a_2.f(view, R.id.tv_action);
               if (actionView != null) {
                  missingId = R.id.tv_desc;
                  TextView descView = (TextView)a2.a_2.f(view, R.id.tv_desc);
                  if (descView != null) {
                     missingId = R.id.tv_title;
                     TextView titleView = (TextView)a2.a_2.f(view, R.id.tv_title);
                     if (titleView != null) {
                        o5.d_2 nativeAd = (o5.d_2)this.loadedAd;
                        if (nativeAd != null) {
                           wn adImpl = (wn)nativeAd;
                           ti adSource = adImpl.a;

                           String headline;
                           try {
                              // Each text getter catches RemoteException, logs it and falls back
                              // to null. A failing field then blanks its own view instead of
                              // stopping the render.
                              headline = adSource.q();
                           } catch (RemoteException e) {
                              ws.e("", e);
                              headline = null;
                           }

                           titleView.setText(headline);

                           String body;
                           try {
                              body = adSource.n();
                           } catch (RemoteException e) {
                              ws.e("", e);
                              body = null;
                           }

                           descView.setText(body);
                           vn icon = adImpl.c;
                           Drawable iconDrawable;
                           // An ad without an icon clears the image view.
                           if (icon != null) {
                              iconDrawable = icon.b;
                           } else {
                              iconDrawable = null;
                           }

                           iconView.setImageDrawable(iconDrawable);

                           String callToAction;
                           try {
                              callToAction = adSource.t();
                           } catch (RemoteException e) {
                              ws.e("", e);
                              callToAction = null;
                           }

                           actionView.setText(callToAction);
                           adView.setHeadlineView(titleView);
                           adView.setBodyView(descView);
                           adView.setIconView(iconView);
                           adView.setCallToActionView(actionView);
                           adView.setNativeAd(nativeAd);
                           // A second AdLoadListener, built this time with the unit name instead
                           // of an IP, is attached as the paid-event listener.
                           AdLoadListener paidListener = new AdLoadListener(this, unit);

                           try {
                              adSource.E3(new t2_2(paidListener));
                           } catch (RemoteException e) {
                              ws.e("Failed to setOnPaidEventListener", e);
                           }

                           // The background and children are cleared again just before adding the
                           // view, which removes the placeholder background set above.
                           adLayout.setBackground((Drawable)null);
                           adLayout.removeAllViews();
                           adLayout.addView(adView);
                           // The impression is recorded only after the ad view has been added to
                           // the layout.
                           this.recordImpression();
                        }

                        return;
                     }
                  }
               }
            }

            // Reached only when a child-view lookup returned null; missingId then holds that
            // view's id.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
   }
}
