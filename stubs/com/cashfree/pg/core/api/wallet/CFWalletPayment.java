// Stand-in for the payment gateway SDK's wallet payment (not served by any registry).
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFWalletPayment extends CFPayment {
    public final CFWallet wallet;

    private CFWalletPayment(CFSession session, CFWallet wallet) throws CFInvalidArgumentException {
        super(session);
        if (wallet == null) {
            throw new CFInvalidArgumentException("wallet is required");
        }
        this.wallet = wallet;
    }

    public static final class CFWalletPaymentBuilder {
        private CFSession session;
        private CFWallet wallet;

        public CFWalletPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFWalletPaymentBuilder setCfWallet(CFWallet wallet) {
            this.wallet = wallet;
            return this;
        }

        public CFWalletPayment build() throws CFInvalidArgumentException {
            return new CFWalletPayment(session, wallet);
        }
    }
}
