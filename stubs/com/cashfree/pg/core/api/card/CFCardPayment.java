// Stand-in for the payment gateway SDK's card payment (not served by any registry).
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFCardPayment extends CFPayment {
    public final CFCard card;
    public final boolean saveCardDetail;

    private CFCardPayment(CFSession session, CFCard card, boolean saveCardDetail) throws CFInvalidArgumentException {
        super(session);
        if (card == null) {
            throw new CFInvalidArgumentException("card is required");
        }
        this.card = card;
        this.saveCardDetail = saveCardDetail;
    }

    public static final class CFCardPaymentBuilder {
        private CFSession session;
        private CFCard card;
        private boolean saveCardDetail;

        public CFCardPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFCardPaymentBuilder setCard(CFCard card) {
            this.card = card;
            return this;
        }

        public CFCardPaymentBuilder setSaveCardDetail(boolean saveCardDetail) {
            this.saveCardDetail = saveCardDetail;
            return this;
        }

        public CFCardPayment build() throws CFInvalidArgumentException {
            return new CFCardPayment(session, card, saveCardDetail);
        }
    }
}
