// Stand-in for the payment gateway's analytics server (not served by any registry): it runs in
// process and keeps each checkout session it receives, with its events and exceptions.
package com.cashfree.pg.core.hidden.analytics;

import java.util.ArrayList;
import java.util.List;

import models.PaymentEvent;

public final class AnalyticsServer {
    private static final List<PaymentEvent> RECEIVED = new ArrayList<>();

    private AnalyticsServer() {}

    /** Keeps the session; one without an id is refused. */
    public static synchronized boolean receive(PaymentEvent session) {
        return session.id != null && !session.id.isEmpty() && RECEIVED.add(session);
    }

    /** The sessions received so far, oldest first. */
    public static synchronized List<PaymentEvent> received() {
        return new ArrayList<>(RECEIVED);
    }
}
