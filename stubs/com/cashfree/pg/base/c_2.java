// Stand-in for the payment gateway SDK's event bus base (not served by any registry).
package com.cashfree.pg.base;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public abstract class c_2 {
    public final ExecutorService executor;
    public final ArrayList<b_2> subscribers = new ArrayList<>();

    public c_2(ExecutorService executor) {
        this.executor = executor;
    }

    public abstract Object transformResponse(Object response);

    public void subscribe(b_2 subscriber) {
        subscribers.add(subscriber);
    }

    /** Hands the transformed event to every subscriber on the bus executor. */
    public void publishEvent(final Object event) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object response = transformResponse(event);
                for (b_2 subscriber : new ArrayList<>(subscribers)) {
                    subscriber.a(response);
                }
            }
        });
    }
}
