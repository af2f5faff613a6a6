/*
 * Base for one ad slot: it owns the cached ad, decides when a new request is needed, and counts
 * clicks, impressions and revenue. load picks the main or backup unit id from AdRegistry.config
 * according to autoLoad, skips blank or capped units, and calls the subclass doLoad. It then sets
 * requestPending until onLoaded or a failure listener clears it. A shown ad reaches
 * recordImpression, which consumes the cached ad and reloads auto-load slots. Paid events reach
 * recordRevenue, which reports to analytics, the purchase logger, Adjust and the backend.
 */
package ads;

import a5.r_2;

import ad.lib.Config;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import app.core.AppContextProvider;
import app.core.AppPrefs;
import app.service.VpnState;

import co.talrolor.remrysh.pous.android.pro.MainApp;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdSlot {
   /**
    * Matched against Config.getType in load, and sent in ImpressionReporter's report.
    */
   public final String adType;
   /**
    * True for main slots. It picks the main unit id, triggers a reload after each impression, and
    * lets canShow defer to isReady when no ad is cached.
    */
   public final boolean autoLoad;
   /**
    * Rewritten by every load before doLoad reads it, so counters and reports always use the most
    * recently chosen id.
    */
   public String adUnitId;
   public Object loadedAd;
   /**
    * Set by InterstitialAd.doLoad to the VPN connected state at request time. load keeps a premium
    * cached ad instead of replacing it.
    */
   public boolean premium;
   /**
    * IP recorded by onLoaded; ImpressionReporter reads it when the report runs.
    */
   public String loadIp;
   /**
    * Cleared by each fresh load and set by the failure listeners once they have made their single
    * retry.
    */
   public boolean retrying;
   /**
    * Milliseconds of the last onLoaded. It starts at 0, so the first load always treats the
    * (empty) cache as expired.
    */
   public long loadTime;
   public boolean requestPending;

   public AdSlot(String adType, boolean autoLoad) {
      this.adType = adType;
      this.autoLoad = autoLoad;
      this.adUnitId = "";
      this.loadIp = "";
   }

   public final void recordRevenue(String unitName, a5.h_2 adValue, r_2 responseInfo) {
      a5.j_2 adapterInfo;
      String sourceName;
      // The network name comes from the response's adapter info; a missing response or adapter
      // gives "".
      if (responseInfo != null && (adapterInfo = responseInfo.c) != null) {
         sourceName = adapterInfo.a.x;
      } else {
         sourceName = null;
      }
      String adNet = sourceName == null ? "" : sourceName;
      String currency = adValue.c;
      int precisionType = adValue.a;
      // Precision codes map as 0 UNKNOWN, 1 ESTIMATED, 2 PUBLISHER_PROVIDED and 3 PRECISE; any
      // other code gives "Invalid".
      String precision = precisionType != 0
         ? (precisionType != 1 ? (precisionType != 2 ? (precisionType != 3 ? "Invalid" : "PRECISE") : "PUBLISHER_PROVIDED") : "ESTIMATED")
         : "UNKNOWN";
      // The value is in micro-units and is divided by 1000000 wherever it is scaled. For example,
      // 1500 becomes 0.0015.
      double value = adValue.b;
      // Runs asynchronously once the IP is fetched, and sends the unscaled micro value truncated
      // to a long.
      VpnState.fetchIpAsync(new ImpressionReporter(value, currency, adNet, this, unitName, precision));
      Bundle impressionBundle = new Bundle();
      impressionBundle.putDouble("value", value / 1000000);
      impressionBundle.putString("currency", currency);
      impressionBundle.putString("precisionType", precision);
      e1_2 analytics = w7.a_2.a().a;
      analytics.f(new q1_2(analytics, null, "Ad_Impression_Revenue", impressionBundle, false));
      // Accumulates impression revenue until it reaches the reporting threshold.
      SharedPreferences prefs = AppPrefs.prefs;
      // Running total stored as a float under vr_impress. For three impressions of 4000 micros
      // each, the total goes 0.004, then 0.008, then 0.012. The last one reaches 0.01, so
      // Total_Ads_Revenue_001 is logged with about 0.012 and the total resets to 0.
      float total = prefs.getFloat("vr_impress", 0.0F) + (float) (value / 1000000);
      double totalValue = total;
      SharedPreferences.Editor editor;

      if (totalValue >= 0.01) {
         Bundle totalBundle = new Bundle();
         totalBundle.putDouble("value", totalValue);
         totalBundle.putString("currency", currency);
         e1_2 totalAnalytics = w7.a_2.a().a;
         totalAnalytics.f(new q1_2(totalAnalytics, null, "Total_Ads_Revenue_001", totalBundle, false));
         editor = prefs.edit().putFloat("vr_impress", 0.0F);
      } else {
         editor = prefs.edit().putFloat("vr_impress", total);
      }
      // commit writes synchronously, so the total is stored before the next impression reads it.
      editor.commit();

      double realValue = (double) adValue.b / 1000000;
      MainApp app = AppContextProvider.getApp();
      l3.l_2 fbLogger = new l3.l_2(app);
      // Building from the string form keeps the printed decimal, for example 0.0015, instead of
      // the binary expansion of the double.
      BigDecimal amount = new BigDecimal(String.valueOf(realValue));
      // An unrecognised currency code makes getInstance throw IllegalArgumentException, which ends
      // this method before the purchase logger and Adjust steps.
      Currency currencyInstance = Currency.getInstance(currency);
      Pair[] pairs = new Pair[]{new Pair("precisionType", precision)};
      Bundle params = new Bundle(1);
      // The array holds a single String-valued pair. String is a CharSequence, so in the type
      // chain below it lands in putCharSequence.
      Pair pair = pairs[0];
      String key = (String) pair.getFirst();
      Object item = pair.getSecond();
      if (item == null) {
         params.putString(key, null);
      } else if (item instanceof Boolean) {
         params.putBoolean(key, (Boolean) item);
      } else if (item instanceof Byte) {
         params.putByte(key, ((Number) item).byteValue());
      } else if (item instanceof Character) {
         params.putChar(key, (Character) item);
      } else if (item instanceof Double) {
         params.putDouble(key, ((Number) item).doubleValue());
      } else if (item instanceof Float) {
         params.putFloat(key, ((Number) item).floatValue());
      } else if (item instanceof Integer) {
         params.putInt(key, ((Number) item).intValue());
      } else if (item instanceof Long) {
         params.putLong(key, ((Number) item).longValue());
      } else if (item instanceof Short) {
         params.putShort(key, ((Number) item).shortValue());
      } else if (item instanceof Bundle) {
         params.putBundle(key, (Bundle) item);
      } else if (item instanceof CharSequence) {
         params.putCharSequence(key, (CharSequence) item);
      } else if (item instanceof Parcelable) {
         params.putParcelable(key, (Parcelable) item);
      } else if (item instanceof boolean[]) {
         params.putBooleanArray(key, (boolean[]) item);
      } else if (item instanceof byte[]) {
         params.putByteArray(key, (byte[]) item);
      } else if (item instanceof char[]) {
         params.putCharArray(key, (char[]) item);
      } else if (item instanceof double[]) {
         params.putDoubleArray(key, (double[]) item);
      } else if (item instanceof float[]) {
         params.putFloatArray(key, (float[]) item);
      } else if (item instanceof int[]) {
         params.putIntArray(key, (int[]) item);
      } else if (item instanceof long[]) {
         params.putLongArray(key, (long[]) item);
      } else if (item instanceof short[]) {
         params.putShortArray(key, (short[]) item);
      } else if (item instanceof Object[]) {
         // Arrays are stored by element type. An element type that is neither Parcelable, String,
         // CharSequence nor Serializable throws.
         Class<?> itemType = item.getClass().getComponentType();
         Intrinsics.checkNotNull(itemType);
         if (Parcelable.class.isAssignableFrom(itemType)) {
            params.putParcelableArray(key, (Parcelable[]) item);
         } else if (String.class.isAssignableFrom(itemType)) {
            params.putStringArray(key, (String[]) item);
         } else if (CharSequence.class.isAssignableFrom(itemType)) {
            params.putCharSequenceArray(key, (CharSequence[]) item);
         } else {
            if (!Serializable.class.isAssignableFrom(itemType)) {
               String typeName = itemType.getCanonicalName();
               throw new IllegalArgumentException("Illegal value array type " + typeName + " for key \""
                  + key + '"');
            }

            params.putSerializable(key, (Serializable) item);
         }
      } else if (!(item instanceof Serializable)) {
         // Non-Serializable values are accepted only as IBinder, Size or SizeF; anything else
         // throws.
         if (item instanceof IBinder) {
            params.putBinder(key, (IBinder) item);
         } else if (item instanceof Size) {
            params.putSize(key, (Size) item);
         } else {
            if (!(item instanceof SizeF)) {
               String typeName = item.getClass().getCanonicalName();
               throw new IllegalArgumentException("Illegal value type " + typeName + " for key \""
                  + key + '"');
            }

            params.putSizeF(key, (SizeF) item);
         }
      } else {
         params.putSerializable(key, (Serializable) item);
      }

      l3.m_2 loggerImpl = fbLogger.a;
      // Logging is skipped when e4.a_2.b returns true for the logger, and any Throwable raised
      // while logging goes to e4.a_2.a and is not rethrown.
      if (!e4.a_2.b(loggerImpl)) {
         try {
            // Only a warning; the purchase is logged either way.
            if (t3.h_2.a()) {
               Log.w(l3.m_2.c,
                  "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
            }
            loggerImpl.g(amount, currencyInstance, params, false);
         } catch (Throwable error) {
            e4.a_2.a(loggerImpl, error);
         }
      }

      // Adjust receives the scaled value, the raw currency code and the network name, which is ""
      // when unknown.
      AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
      adRevenue.setRevenue(realValue, adValue.c);
      adRevenue.setAdRevenueNetwork(adNet);
      Adjust.trackAdRevenue(adRevenue);
   }

   /**
    * A new ad clears requestPending, so load() may run again, and restarts the 40 minute expiry clock.
    */
   public final void onLoaded(Object ad, String ip) {
      Intrinsics.checkNotNullParameter(ip, "ip");
      this.requestPending = false;
      this.loadedAd = ad;
      this.loadTime = System.currentTimeMillis();
      this.loadIp = ip;
   }

   public final void recordClick() {
      String id = this.adUnitId;
      Intrinsics.checkNotNullParameter(id, "id");
      SharedPreferences prefs = AppPrefs.prefs;
      // Read, add one, and write back under the same key isCapped reads, so each click moves the
      // unit closer to config.getClk().
      int count = prefs.getInt(new StringBuilder().append(id).append(AdRegistry.todayKey()).append("clk").toString(), 0);
      prefs.edit().putInt(new StringBuilder().append(id).append(AdRegistry.todayKey()).append("clk").toString(), count + 1).commit();
   }

   /**
    * A requestPending slot is never showable; an auto-load slot without an ad defers to isReady.
    */
   public final boolean canShow() {
      if (this.requestPending) {
         return false;
      }
      if (this.autoLoad && this.loadedAd == null) {
         return this.isReady();
      }
      // A slot with autoLoad false reports true even with no cached ad; InterstitialAd.show then
      // just runs the callback.
      return true;
   }

   public final void recordImpression() {
      String id = this.adUnitId;
      Intrinsics.checkNotNullParameter(id, "id");
      SharedPreferences prefs = AppPrefs.prefs;
      int count = prefs.getInt(new StringBuilder().append(id).append(AdRegistry.todayKey()).append("show").toString(), 0);
      prefs.edit().putInt(new StringBuilder().append(id).append(AdRegistry.todayKey()).append("show").toString(), count + 1).commit();
      // Clearing the ad stops it from being shown twice. Slots with autoLoad false stay empty
      // until load is called again.
      this.loadedAd = null;
      if (this.autoLoad) {
         // The show count was just incremented, so this load may find the unit capped and request
         // nothing.
         this.load();
      }
   }

   public abstract boolean isReady();

   /**
    * requestPending is set once a request starts and cleared by onLoaded or a failure callback, so only
    * one request is in flight.
    */
   public final void load() {
      if (!this.requestPending) {
         // A cached ad expires after 40 minutes.
         if (System.currentTimeMillis() - this.loadTime > 2400000L) {
            this.loadedAd = null;
         }

         // A request is made when nothing is cached. It is also made when the cached ad is not
         // premium and the VPN state is anything but false, that is true or not yet set. A premium
         // ad, or a non-premium ad while the state is false, is kept.
         if (this.loadedAd == null || !this.premium && !Intrinsics.areEqual(VpnState.isConnected.getValue(), false)) {
            String type = this.adType;
            Intrinsics.checkNotNullParameter(type, "type");
            Config found = null;

            // The first Config whose type equals adType wins. If none matches, a default
            // Config(type) supplies the ids.
            for (Config candidate : AdRegistry.config.getTypes()) {
               if (Intrinsics.areEqual(candidate.getType(), type)) {
                  found = candidate;
                  break;
               }
            }

            Config typeConfig = found;
            if (found == null) {
               typeConfig = new Config(type);
            }

            String unitId;
            // Main slots use the main id and other slots the backup id, which is why a backup slot
            // can hold a different unit.
            if (this.autoLoad) {
               unitId = typeConfig.getMain();
            } else {
               unitId = typeConfig.getBackup();
            }

            this.adUnitId = unitId;
            // A blank unit id or a capped unit skips the request, leaving requestPending unchanged.
            if (!kotlin.text.StringsKt.isBlank(this.adUnitId)) {
               if (!AdRegistry.isCapped(this.adUnitId)) {
                  // retrying is reset so that every fresh request gets exactly one retry from the
                  // failure listener.
                  this.retrying = false;
                  this.doLoad();
                  this.requestPending = true;
               }
            }
         }
      }
   }

   public abstract void doLoad();

   /**
    * Drops the loaded ad (the VPN is disconnecting), so the next load() requests a new one.
    */
   public final void clear() {
      this.loadedAd = null;
   }
}
