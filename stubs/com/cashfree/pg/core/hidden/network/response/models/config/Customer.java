// Stand-in for the payment gateway SDK's order customer (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config;

public final class Customer {
    private final String phone;

    public Customer(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
