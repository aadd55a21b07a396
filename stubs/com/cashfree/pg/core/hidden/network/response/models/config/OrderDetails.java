// Stand-in for the payment gateway SDK's order details (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config;

public final class OrderDetails {
    private final String orderId;

    public OrderDetails(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
