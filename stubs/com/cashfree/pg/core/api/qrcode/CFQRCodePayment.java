// Stand-in for the payment gateway SDK's UPI QR code payment (not served by any registry).
package com.cashfree.pg.core.api.qrcode;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFQRCodePayment extends CFPayment {
    private CFQRCodePayment(CFSession session) throws CFInvalidArgumentException {
        super(session);
    }

    public static final class CFQRCodePaymentBuilder {
        private CFSession session;

        public CFQRCodePaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFQRCodePayment build() throws CFInvalidArgumentException {
            return new CFQRCodePayment(session);
        }
    }
}
