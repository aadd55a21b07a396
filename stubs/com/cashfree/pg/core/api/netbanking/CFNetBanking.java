// Stand-in for the payment gateway SDK's net banking model (not served by any registry).
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFNetBanking {
    public final int bankCode;

    private CFNetBanking(int bankCode) {
        this.bankCode = bankCode;
    }

    public static final class CFNetBankingBuilder {
        private int bankCode;

        public CFNetBankingBuilder setBankCode(int bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public CFNetBanking build() throws CFInvalidArgumentException {
            if (bankCode <= 0) {
                throw new CFInvalidArgumentException("bank code is required");
            }
            return new CFNetBanking(bankCode);
        }
    }
}
