// Stand-in for the payment gateway SDK's payment result event bus (not served by any registry).
package com.cashfree.pg.core.api.channel;

import app.payment.callback.CallbackDispatcher;

import com.cashfree.pg.base.c_2;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.ThreadUtil;

import java.util.concurrent.Executors;

public final class CFCallbackEventBus extends c_2 {
    private static CFCallbackEventBus instance;
    public CFCheckoutResponseCallback callback;

    /** A null error means the payment was verified. */
    public static final class CFPaymentCallbackEvent {
        public final String orderId;
        public final CFErrorResponse error;

        public CFPaymentCallbackEvent(String orderId, CFErrorResponse error) {
            this.orderId = orderId;
            this.error = error;
        }
    }

    private CFCallbackEventBus() {
        super(Executors.newSingleThreadExecutor());
    }

    public static synchronized CFCallbackEventBus getInstance() {
        if (instance == null) {
            instance = new CFCallbackEventBus();
            instance.subscribe(new CallbackDispatcher(instance, 2));
        }
        return instance;
    }

    @Override
    public Object transformResponse(Object response) {
        return (CFPaymentCallbackEvent) response;
    }

    /** Hands the result to the merchant callback on the UI thread; without a callback it is dropped. */
    public static void c(CFCallbackEventBus bus, final CFPaymentCallbackEvent event) {
        final CFCheckoutResponseCallback callback = bus.callback;
        if (callback == null) {
            return;
        }
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (event.error == null) {
                    callback.onPaymentVerify(event.orderId);
                } else {
                    callback.onPaymentFailure(event.error, event.orderId);
                }
            }
        });
    }
}
