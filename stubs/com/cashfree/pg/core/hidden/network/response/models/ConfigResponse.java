// Stand-in for the payment gateway SDK's order configuration response (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models;

import com.cashfree.pg.core.hidden.network.response.models.config.Customer;
import com.cashfree.pg.core.hidden.network.response.models.config.FeatureConfig;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;

public final class ConfigResponse {
    private final OrderDetails orderDetails;
    private final PaymentModes paymentModes;
    private final FeatureConfig featureConfig;
    private final Customer customer;

    public ConfigResponse(OrderDetails orderDetails, PaymentModes paymentModes, FeatureConfig featureConfig, Customer customer) {
        this.orderDetails = orderDetails;
        this.paymentModes = paymentModes;
        this.featureConfig = featureConfig;
        this.customer = customer;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public PaymentModes getPaymentModes() {
        return paymentModes;
    }

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    public Customer getCustomer() {
        return customer;
    }
}
