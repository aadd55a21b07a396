// Stand-in for the payment gateway SDK's API result event bus (not served by any registry).
package com.cashfree.pg.core.api.channel;

import app.payment.callback.CallbackDispatcher;

import com.cashfree.pg.base.c_2;
import com.cashfree.pg.core.api.callback.CFApiCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

import java.util.concurrent.Executors;

public final class CFCallbackApiEventBus extends c_2 {
    private static CFCallbackApiEventBus instance;

    public static final class CFCallbackApiEvents {
        public final CFApiCallback callback;
        public final Object response;
        public final CFErrorResponse error;

        public CFCallbackApiEvents(CFApiCallback callback, Object response, CFErrorResponse error) {
            this.callback = callback;
            this.response = response;
            this.error = error;
        }
    }

    private CFCallbackApiEventBus() {
        super(Executors.newSingleThreadExecutor());
    }

    public static synchronized CFCallbackApiEventBus getInstance() {
        if (instance == null) {
            instance = new CFCallbackApiEventBus();
            instance.subscribe(new CallbackDispatcher(instance, 1));
        }
        return instance;
    }

    @Override
    public Object transformResponse(Object response) {
        return (CFCallbackApiEvents) response;
    }

    public static void b(CFCallbackApiEventBus bus, CFCallbackApiEvents event) {
        if (event.error == null) {
            event.callback.onSuccess(event.response);
        } else {
            event.callback.onFailure(event.error);
        }
    }
}
