// Stand-in for the payment gateway SDK's UPI payment (not served by any registry).
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFUPIPayment extends CFPayment {
    public final CFUPI upi;

    private CFUPIPayment(CFSession session, CFUPI upi) throws CFInvalidArgumentException {
        super(session);
        if (upi == null) {
            throw new CFInvalidArgumentException("UPI is required");
        }
        this.upi = upi;
    }

    public static final class CFUPIPaymentBuilder {
        private CFSession session;
        private CFUPI upi;

        public CFUPIPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFUPIPaymentBuilder setCfUPI(CFUPI upi) {
            this.upi = upi;
            return this;
        }

        public CFUPIPayment build() throws CFInvalidArgumentException {
            return new CFUPIPayment(session, upi);
        }
    }
}
