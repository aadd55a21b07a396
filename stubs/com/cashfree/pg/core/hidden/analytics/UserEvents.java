// Stand-in for the payment gateway SDK's analytics event names (not served by any registry).
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents {
    cfevent_checkout_close,
    cfevent_payment_ended,
    cfevent_payment_initiation_error,
    cfevent_payment_method_select,
    cfevent_payment_pay,
    cfevent_payment_processing_error,
    cfevent_payment_started
}
