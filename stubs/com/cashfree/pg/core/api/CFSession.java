// Stand-in for the payment gateway SDK's payment session (not served by any registry).
package com.cashfree.pg.core.api;

public final class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    private final String paymentSessionID;
    private final String orderId;
    private final Environment environment;

    public CFSession(String paymentSessionID, String orderId, Environment environment) {
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
        this.environment = environment;
    }

    public String getPaymentSessionID() {
        return paymentSessionID;
    }

    public String getOrderId() {
        return orderId;
    }

    public Environment getCFEnvironment() {
        return environment;
    }
}
