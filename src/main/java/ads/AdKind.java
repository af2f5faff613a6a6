package ads;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Each instance is a factory for one ad slot, chosen by kind; kinds 0 to 3 are fixed, and any
 * other value builds the rewarded slot.
 */
public final class AdKind extends Lambda implements Function0 {
   public static final AdKind interstitialBackupSlot = new AdKind(0);
   public static final AdKind interstitialMainSlot = new AdKind(1);
   public static final AdKind openBackupSlot = new AdKind(2);
   public static final AdKind openMainSlot = new AdKind(3);
   public static final AdKind rewardedSlot = new AdKind(4);
   public final int kind;

   public AdKind(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      // Odd kinds build the main slot, which passes true to the slot constructor; kind 4 and
      // anything unknown fall to the rewarded default.
      switch (this.kind) {
         case 0:
            return new InterstitialAd(false);
         case 1:
            return new InterstitialAd(true);
         case 2:
            return new OpenAd(false);
         case 3:
            return new OpenAd(true);
         default:
            return new RewardedAd("Rewarded", true);
      }
   }
}
