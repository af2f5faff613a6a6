/*
 * Holds the shared ad configuration, the five lazily built slots and the daily cap check. Each
 * Lazy holder builds its slot through an AdKind factory on first access, so every later getter
 * call returns that same instance. findUnit and AdSlot.load search config by name and fall back to
 * a default object when nothing matches. isCapped reads per-unit, per-day counters that
 * AdSlot.recordClick and recordImpression write under the same key scheme.
 */
package ads;

import ad.lib.AdConfig;
import ad.lib.ConfigUnit;

import android.content.SharedPreferences;

import app.core.AppPrefs;

import java.text.SimpleDateFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdRegistry {
   /**
    * Mutable, so replacing it changes what later findUnit, isCapped and load calls see; slots that
    * already exist keep their cached ads.
    */
   public static AdConfig config = new AdConfig();
   public static final Lazy openMainHolder;
   public static final Lazy openBackupHolder;
   public static final Lazy interstitialMainHolder;
   public static final Lazy interstitialBackupHolder;
   public static final Lazy rewardedHolder;
   public static final String LOADING;
   public static final String CON;
   public static final String DIS;
   public static final String I_ANIM1;
   public static final String I_ANIM2;
   public static final String IN;
   public static final String OUT;
   public static final String HOME;
   public static final String N_ANIM1;
   public static final String N_ANIM2;
   public static final String RESULT;
   public static final String SERVERS;
   public static final String REWARD;

   static {
      openMainHolder = LazyKt.lazy(AdKind.openMainSlot);
      openBackupHolder = LazyKt.lazy(AdKind.openBackupSlot);
      interstitialMainHolder = LazyKt.lazy(AdKind.interstitialMainSlot);
      interstitialBackupHolder = LazyKt.lazy(AdKind.interstitialBackupSlot);
      rewardedHolder = LazyKt.lazy(AdKind.rewardedSlot);
      LOADING = "loading";
      CON = "con";
      DIS = "dis";
      I_ANIM1 = "i_anim1";
      I_ANIM2 = "i_anim2";
      IN = "in";
      OUT = "out";
      HOME = "home";
      N_ANIM1 = "n_anim1";
      N_ANIM2 = "n_anim2";
      RESULT = "result";
      SERVERS = "servers";
      REWARD = "reward";
   }

   public static final ConfigUnit findUnit(String name) {
      Intrinsics.checkNotNullParameter(name, "name");

      for (ConfigUnit unit : config.getUnits()) {
         if (Intrinsics.areEqual(unit.getName(), name)) {
            return unit;
         }
      }

      // An unknown name yields a new default ConfigUnit instead of null. It is not added to
      // config.
      return new ConfigUnit(name);
   }

   public static final InterstitialAd getInterstitialBackup() {
      return (InterstitialAd) interstitialBackupHolder.getValue();
   }

   public static final InterstitialAd getInterstitialMain() {
      return (InterstitialAd) interstitialMainHolder.getValue();
   }

   public static final OpenAd getOpenAdBackup() {
      return (OpenAd) openBackupHolder.getValue();
   }

   public static final OpenAd getOpenAdMain() {
      return (OpenAd) openMainHolder.getValue();
   }

   public static final boolean isCapped(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      SharedPreferences prefs = AppPrefs.prefs;
      // Keys are id, then todayKey(), then "clk" or "show". A new day produces new keys, so the
      // counts restart from 0.
      int clkCount = prefs
         .getInt(new StringBuilder().append(id).append(todayKey()).append("clk").toString(), 0);
      int showCount = prefs
         .getInt(new StringBuilder().append(id).append(todayKey()).append("show").toString(), 0);
      // Either count reaching its limit caps the unit. With a show limit of 10, the tenth recorded
      // impression caps it for the rest of the day.
      return clkCount >= config.getClk() || showCount >= config.getShow();
   }

   public static final String todayKey() {
      // Uses the default locale and time zone, so the day changes at local midnight. Keys from
      // earlier days stay in the preferences.
      return new SimpleDateFormat("MM_dd_yyyy").format(System.currentTimeMillis());
   }
}
