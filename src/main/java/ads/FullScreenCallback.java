/*
 * Handles an open ad's full-screen events. A failure retries the load once and, on a second
 * failure, clears requestPending. Another event sets MainApp.adTookUserOut, and another counts a
 * click.
 */
package ads;

import co.talrolor.remrysh.pous.android.pro.MainApp;

public final class FullScreenCallback extends a5.c_2 {
   public final OpenAd slot;

   public FullScreenCallback(OpenAd adSlot) {
      this.slot = adSlot;
   }

   @Override
   public void b(a5.l_2 error) {
      if (this.slot.retrying) {
         this.slot.requestPending = false;
      } else {
         this.slot.retrying = true;
         this.slot.doLoad();
      }
   }

   @Override
   public void f() {
      MainApp.adTookUserOut = true;
   }

   @Override
   public void w() {
      this.slot.recordClick();
   }
}
