// Stand-in for the payment gateway SDK's UPI intent payment handler (not served by any registry).
package com.cashfree.pg.core.hidden.payment.handler;

import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;

public final class CFUpiIntentPaymentHandler {
    public PaymentResponse response;

    /** The initiated payment is recorded as pending; its result comes only from verification. */
    public static void a(CFUpiIntentPaymentHandler handler, PaymentResponse response) {
        handler.response = response;
        CFPersistence.getInstance().setTxnID(response.getTxnId());
        CFPersistence.getInstance().setStatus(TxnState.PENDING);
    }
}
