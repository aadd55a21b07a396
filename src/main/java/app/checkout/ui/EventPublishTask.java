/*
 * Runnable that, when run, publishes an ErrorEvent with code 1, no error response and the stored
 * message through the shared PaymentResponseHandler instance.
 */
package app.checkout.ui;

import app.payment.callback.ErrorEvent;
import app.payment.callback.PaymentResponseHandler;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class EventPublishTask implements Runnable {
   public final int action;
   public final String message;

   public EventPublishTask(String message, int action) {
      this.action = action;
      this.message = message;
   }

   @Override
   public void run() {
      // Every action value takes the same path, so the action chosen never changes the event.
      switch(this.action) {
      case 0:
         PaymentResponseHandler.instance.publishEvent(new ErrorEvent(1, (CFErrorResponse)null, this.message));
         break;
      default:
         PaymentResponseHandler.instance.publishEvent(new ErrorEvent(1, (CFErrorResponse)null, this.message));
      }

   }
}
