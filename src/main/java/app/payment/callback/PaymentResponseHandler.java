/*
 * Handles ErrorEvents by turning each into a callback on the weakly held checkout activity, then
 * resets shared payment state. Delivery runs on the UI thread through CallbackTask; when no
 * activity is reachable, the event stays in pendingResponse. After every response the seamless and
 * from-UI flags are cleared, and an enabled EventDispatcher has its session reset and a bridge
 * task queued.
 */
package app.payment.callback;

import app.bridge.BridgeTask;
import app.dispatch.DispatchSession;
import app.dispatch.DispatchState;
import app.dispatch.EventDispatcher;
import enums.Ordinals;

import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.CFPaymentService;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PaymentResponseHandler extends com.cashfree.pg.base.c_2 {
   public static PaymentResponseHandler instance;
   public WeakReference activityRef;
   public ErrorEvent pendingResponse;

   public void handleResponse(ErrorEvent response) {
      // Ordinal 0 reports a verified payment, ordinal 1 a failed one.
      int state = Ordinals.ordinal(response.code);
      // Codes mapping to neither state are dropped without a callback, but the cleanup below still
      // runs.
      if (state != 0) {
         if (state == 1 && this.activityRef != null && this.activityRef.get() != null) {
            this.pendingResponse = null;
            ThreadUtil.runOnUIThread(new CallbackTask(this, response, 1));
         }
      } else if (this.activityRef != null && this.activityRef.get() != null) {
         this.pendingResponse = null;
         ThreadUtil.runOnUIThread(new CallbackTask(this, response, 0));
      }

      // These resets and the dispatcher work run whether or not a callback was queued.
      CFPaymentService.getInstance().setFromUI(false);
      CFPaymentService.getInstance().setSeamlessUI(false);
      if (EventDispatcher.instance.enabled) {
         DispatchSession session = DispatchState.current;
         session.active = false;
         session.target = null;
      }

      EventDispatcher dispatcher = EventDispatcher.instance;
      if (dispatcher.enabled) {
         // A new single-thread executor is created for each response while the dispatcher is
         // enabled, and shut down once its one task is queued, so its thread ends after it.
         ExecutorService executor = Executors.newSingleThreadExecutor();
         executor.execute(new BridgeTask(dispatcher, 5));
         executor.shutdown();
      }

   }

   @Override
   public Object transformResponse(Object response) {
      // Only ErrorEvent responses are accepted; any other object fails with ClassCastException.
      return (ErrorEvent)response;
   }

   public PaymentResponseHandler(ExecutorService executor) {
      super(executor);
   }
}
