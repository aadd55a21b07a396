// Stand-in for the payment gateway SDK's initialisation entry point (not served by any registry).
package com.cashfree.pg.api;

import android.content.Context;

import app.payment.PaymentServiceHolder;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.ui.api.CFNativePaymentService;

public final class CFPaymentGatewayService {
    private CFPaymentGatewayService() {}

    /** Makes PaymentServiceHolder.getInstance() answer: checkout payments to the native service, others to the core. */
    public static synchronized void initialize(Context context) {
        if (PaymentServiceHolder.instance == null) {
            CFPersistence.getInstance().init(context);
            PaymentServiceHolder.instance = new PaymentServiceHolder(0, CFNativePaymentService.getInstance(), CFCorePaymentGatewayService.getInstance());
        }
    }
}
