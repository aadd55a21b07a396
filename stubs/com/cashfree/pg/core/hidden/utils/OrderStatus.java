// Stand-in for the payment gateway SDK's order status enum (not served by any registry).
package com.cashfree.pg.core.hidden.utils;

public enum OrderStatus {
    ACTIVE, PAID, EXPIRED
}
