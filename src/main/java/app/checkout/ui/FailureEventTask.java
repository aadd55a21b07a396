/*
 * Runnable that publishes an ErrorEvent with code 2, carrying the stored error response and
 * message, through the shared PaymentResponseHandler instance when run.
 */
package app.checkout.ui;

import app.payment.callback.ErrorEvent;
import app.payment.callback.PaymentResponseHandler;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class FailureEventTask implements Runnable {
   public final int type;
   public final String message;
   public final CFErrorResponse response;

   public FailureEventTask(int type, CFErrorResponse response, String message) {
      this.type = type;
      this.message = message;
      this.response = response;
   }

   @Override
   public void run() {
      // Both branches publish the same event, so type does not affect the outcome; a null response
      // is passed through unchanged.
      switch(this.type) {
      case 0:
         PaymentResponseHandler.instance.publishEvent(new ErrorEvent(2, this.response, this.message));
         break;
      default:
         PaymentResponseHandler.instance.publishEvent(new ErrorEvent(2, this.response, this.message));
      }

   }
}
