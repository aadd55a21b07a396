// Stand-in for the payment gateway SDK's payment initiation response (not served by any registry).
package com.cashfree.pg.core.hidden.payment.model.response;

public final class PaymentResponse {
    private final String orderId;
    private final String txnId;

    public PaymentResponse(String orderId, String txnId) {
        this.orderId = orderId;
        this.txnId = txnId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnId() {
        return txnId;
    }
}
