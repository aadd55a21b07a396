/*
 * Runnable carrying one UI change for the native checkout activity, meant to run on its UI thread
 * because it touches views.
 */
package app.checkout.ui;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class ViewUpdateTask implements Runnable {
   public final int action;
   public final CashfreeNativeCheckoutActivity activity;

   public ViewUpdateTask(CashfreeNativeCheckoutActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void run() {
      CashfreeNativeCheckoutActivity checkout;
      // Action 0 hides the loader and 1 shows it; 2 and any other value report the current order
      // id as verified, unless outcomeReported is already set.
      switch(this.action) {
      case 0:
         this.activity.loader.setVisibility(8);
         break;
      case 1:
         this.activity.loader.setVisibility(0);
         break;
      case 2:
         checkout = this.activity;
         if (!checkout.outcomeReported) {
            checkout.reportVerified(checkout.checkoutHandler.currentOrderId());
         }

         return;
      default:
         checkout = this.activity;
         if (!checkout.outcomeReported) {
            checkout.reportVerified(checkout.checkoutHandler.currentOrderId());
         }
      }

   }
}
