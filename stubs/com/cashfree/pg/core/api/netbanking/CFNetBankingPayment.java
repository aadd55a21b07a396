// Stand-in for the payment gateway SDK's net banking payment (not served by any registry).
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFNetBankingPayment extends CFPayment {
    public final CFNetBanking netBanking;

    private CFNetBankingPayment(CFSession session, CFNetBanking netBanking) throws CFInvalidArgumentException {
        super(session);
        if (netBanking == null) {
            throw new CFInvalidArgumentException("net banking is required");
        }
        this.netBanking = netBanking;
    }

    public static final class CFNetBankingPaymentBuilder {
        private CFSession session;
        private CFNetBanking netBanking;

        public CFNetBankingPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFNetBankingPaymentBuilder setCfNetBanking(CFNetBanking netBanking) {
            this.netBanking = netBanking;
            return this;
        }

        public CFNetBankingPayment build() throws CFInvalidArgumentException {
            return new CFNetBankingPayment(session, netBanking);
        }
    }
}
