// Stand-in for the payment gateway SDK's EMI card model (not served by any registry).
package com.cashfree.pg.core.api.emicard;

import com.cashfree.pg.core.api.card.CFCard;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFEMICard extends CFCard {
    public final String bankName;
    public final int emiTenure;

    private CFEMICard(CFEMICardBuilder b) throws CFInvalidArgumentException {
        super(b.cardHolderName, b.cardNumber, b.cardExpiryMonth, b.cardExpiryYear, b.cvv);
        if (b.bankName == null || b.emiTenure <= 0) {
            throw new CFInvalidArgumentException("bank name and EMI tenure are required");
        }
        this.bankName = b.bankName;
        this.emiTenure = b.emiTenure;
    }

    public static final class CFEMICardBuilder {
        private String cardHolderName;
        private String cardNumber;
        private String cardExpiryMonth;
        private String cardExpiryYear;
        private String cvv;
        private String bankName;
        private int emiTenure;

        public CFEMICardBuilder setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
            return this;
        }

        public CFEMICardBuilder setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public CFEMICardBuilder setCardExpiryMonth(String cardExpiryMonth) {
            this.cardExpiryMonth = cardExpiryMonth;
            return this;
        }

        public CFEMICardBuilder setCardExpiryYear(String cardExpiryYear) {
            this.cardExpiryYear = cardExpiryYear;
            return this;
        }

        public CFEMICardBuilder setCVV(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CFEMICardBuilder setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public CFEMICardBuilder setEMITenure(int emiTenure) {
            this.emiTenure = emiTenure;
            return this;
        }

        public CFEMICard build() throws CFInvalidArgumentException {
            return new CFEMICard(this);
        }
    }
}
