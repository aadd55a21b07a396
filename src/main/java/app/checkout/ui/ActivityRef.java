/*
 * Holds a native checkout activity together with a name string; both final fields are stored
 * exactly as passed.
 */
package app.checkout.ui;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class ActivityRef {
   public final CashfreeNativeCheckoutActivity activity;
   public final String name;

   public ActivityRef(CashfreeNativeCheckoutActivity activity, String name) {
      this.activity = activity;
      this.name = name;
   }
}
