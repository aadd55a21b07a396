/*
 * Callback object for the native checkout activity whose behaviour is picked by a mode number
 * fixed at construction. Closing the checkout either hides the activity's loader on the UI thread,
 * or logs a close analytics event and reports a cancellation failure to the activity. The network
 * check asks SharedUtils about connectivity through the application context.
 */
package app.checkout.ui;

import app.callback.ConfirmationCallback;
import app.collection.ParamMap;
import common.SharedUtils;


import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.AbstractMap;

public final class NativeCheckoutCallbacks implements com.cashfree.pg.network.d_2, ConfirmationCallback {
   public final int mode;
   public final CashfreeNativeCheckoutActivity activity;

   public NativeCheckoutCallbacks(CashfreeNativeCheckoutActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public void onCheckoutClosed() {
      // Mode 1 only hides the loader; every other mode treats the close as a back press, recording
      // the channel and platform before reporting the cancelled response.
      switch(this.mode) {
      case 1:
         this.activity.runOnUiThread(new ViewUpdateTask(this.activity, 0));
         return;
      default:
         UserEvents closeEvent = UserEvents.cfevent_checkout_close;
         AbstractMap params = new ParamMap(0);
         params.put("channel", "back_clicked");
         params.put("platform", "android");
         AnalyticsUtil.addEvent(closeEvent, params);
         this.activity.reportFailure(CFUtil.getResponseFromError(CFUtil.getCancelledResponse()));
         return;
      }
   }

   @Override
   public boolean isNetworkConnected() {
      switch(this.mode) {
      case 0:
         return SharedUtils.isNetworkAvailable(this.activity.getApplicationContext());
      case 4:
         return SharedUtils.isNetworkAvailable(this.activity.getApplicationContext());
      default:
         return SharedUtils.isNetworkAvailable(this.activity.getApplicationContext());
      }
   }
}
