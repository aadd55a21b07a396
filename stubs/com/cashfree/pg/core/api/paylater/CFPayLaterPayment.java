// Stand-in for the payment gateway SDK's pay-later payment (not served by any registry).
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFPayLaterPayment extends CFPayment {
    public final CFPayLater payLater;

    private CFPayLaterPayment(CFSession session, CFPayLater payLater) throws CFInvalidArgumentException {
        super(session);
        if (payLater == null) {
            throw new CFInvalidArgumentException("pay later is required");
        }
        this.payLater = payLater;
    }

    public static final class CFPayLaterPaymentBuilder {
        private CFSession session;
        private CFPayLater payLater;

        public CFPayLaterPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFPayLaterPaymentBuilder setCfPayLater(CFPayLater payLater) {
            this.payLater = payLater;
            return this;
        }

        public CFPayLaterPayment build() throws CFInvalidArgumentException {
            return new CFPayLaterPayment(session, payLater);
        }
    }
}
