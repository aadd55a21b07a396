/*
 * UI-thread task that delivers an ErrorEvent to the checkout response callback held weakly by a
 * PaymentResponseHandler, reporting verification for kind 0 and failure for any other kind.
 */
package app.payment.callback;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;

public final class CallbackTask implements Runnable {
   public final int kind;
   public final PaymentResponseHandler handler;
   public final ErrorEvent response;

   public CallbackTask(PaymentResponseHandler handler, ErrorEvent response, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.response = response;
   }

   @Override
   public void run() {
      // A callback collected since the task was queued leaves the response pending for the next one.
      if (this.handler.activityRef.get() == null) {
         this.handler.pendingResponse = this.response;
         return;
      }
      switch(this.kind) {
      case 0:
         ((CFCheckoutResponseCallback)this.handler.activityRef.get()).onPaymentVerify(this.response.message);
         break;
      default:
         CFCheckoutResponseCallback callback = (CFCheckoutResponseCallback)this.handler.activityRef.get();
         callback.onPaymentFailure(this.response.error, this.response.message);
      }

   }
}
