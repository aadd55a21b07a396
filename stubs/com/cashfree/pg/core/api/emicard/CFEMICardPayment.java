// Stand-in for the payment gateway SDK's EMI card payment (not served by any registry).
package com.cashfree.pg.core.api.emicard;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFEMICardPayment extends CFPayment {
    public final CFEMICard card;

    private CFEMICardPayment(CFSession session, CFEMICard card) throws CFInvalidArgumentException {
        super(session);
        if (card == null) {
            throw new CFInvalidArgumentException("EMI card is required");
        }
        this.card = card;
    }

    public static final class CFEMICardPaymentBuilder {
        private CFSession session;
        private CFEMICard card;

        public CFEMICardPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFEMICardPaymentBuilder setCard(CFEMICard card) {
            this.card = card;
            return this;
        }

        public CFEMICardPayment build() throws CFInvalidArgumentException {
            return new CFEMICardPayment(session, card);
        }
    }
}
