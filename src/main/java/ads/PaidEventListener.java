package ads;

/**
 * Paid-event listener for the interstitial (type 0) and rewarded (type 1) slots: each paid event
 * records its revenue under the placement.
 */
public final class PaidEventListener implements a5.n_2 {
   public final AdSlot slot;
   public final int type;
   public final String unit;

   public PaidEventListener(AdSlot slot, int type, String unit) {
      this.slot = slot;
      this.type = type;
      this.unit = unit;
   }

   /**
    * No response info is passed: the shown ad has already been dropped by recordImpression when
    * its paid event arrives, so the network is reported as empty.
    */
   @Override
   public void a(a5.h_2 adValue) {
      // Revenue is filed under the unit given at construction, so each listener serves one
      // placement's ad.
      this.slot.recordRevenue(this.unit, adValue, null);
   }
}
