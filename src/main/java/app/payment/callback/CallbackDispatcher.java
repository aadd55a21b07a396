/*
 * Routes an event to its target by a kind fixed at construction: kind 0 handles an ErrorEvent on a
 * PaymentResponseHandler, while kind 1 and all others forward to static methods of the library's
 * callback buses.
 */
package app.payment.callback;

import com.cashfree.pg.core.api.channel.CFCallbackApiEventBus;
import com.cashfree.pg.core.api.channel.CFCallbackEventBus;

public final class CallbackDispatcher implements com.cashfree.pg.base.b_2 {
   public final int kind;
   public final com.cashfree.pg.base.c_2 target;

   public CallbackDispatcher(com.cashfree.pg.base.c_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void a(Object event) {
      switch(this.kind) {
      case 0:
         ErrorEvent response = (ErrorEvent)event;
         PaymentResponseHandler handler = (PaymentResponseHandler)this.target;
         // The response is stored before handling so it stays pending if no activity is attached;
         // handleResponse clears it when it queues delivery.
         handler.pendingResponse = response;
         handler.handleResponse(response);
         break;
      case 1:
         CFCallbackApiEventBus.b((CFCallbackApiEventBus)this.target, (CFCallbackApiEventBus.CFCallbackApiEvents)event);
         break;
      default:
         CFCallbackEventBus.c((CFCallbackEventBus)this.target, (CFCallbackEventBus.CFPaymentCallbackEvent)event);
      }

   }
}
