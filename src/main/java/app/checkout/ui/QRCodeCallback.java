/*
 * Receives fetched QR data from the payment library and hands it, together with this callback, to
 * TaskDispatcher action 21 run on the UI thread; a QRHandler built around this callback is kept
 * alongside the activity.
 */
package app.checkout.ui;

import app.qr.QRHandler;
import app.task.TaskDispatcher;

import com.cashfree.pg.core.api.callback.CFQRCallback;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class QRCodeCallback implements CFQRCallback {
   public final CashfreeNativeCheckoutActivity activity;
   public final QRHandler handler;

   public QRCodeCallback(CashfreeNativeCheckoutActivity activity) {
      this.activity = activity;
      this.handler = new QRHandler(this);
   }

   @Override
   public final void onQRFetched(String qrData) {
      ThreadUtil.runOnUIThread(new TaskDispatcher(21, this, qrData));
   }
}
