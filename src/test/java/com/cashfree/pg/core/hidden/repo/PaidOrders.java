package com.cashfree.pg.core.hidden.repo;

import com.cashfree.pg.core.hidden.utils.OrderStatus;

/** Test code only: plays the gateway's server confirming that an order was paid. */
public final class PaidOrders {
    private PaidOrders() {}

    public static void markPaid(String orderId) {
        CFOrderStore.statuses.put(orderId, OrderStatus.PAID);
    }
}
