// Stand-in for the payment gateway SDK's card model (not served by any registry).
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.hidden.utils.CardUtil;

public class CFCard {
    public final String cardHolderName;
    public final String cardNumber;
    public final String cardExpiryMonth;
    public final String cardExpiryYear;
    public final String cvv;

    protected CFCard(String cardHolderName, String cardNumber, String cardExpiryMonth, String cardExpiryYear, String cvv)
            throws CFInvalidArgumentException {
        if (cardHolderName == null || cardHolderName.trim().isEmpty()) {
            throw new CFInvalidArgumentException("card holder name is required");
        }
        if (cardNumber == null || !CardUtil.isLuhnValid(CardUtil.getCardNumberSanitised(cardNumber))) {
            throw new CFInvalidArgumentException("card number is invalid");
        }
        if (cardExpiryMonth == null || cardExpiryYear == null
                || !CardUtil.isValidDateInMMYY(cardExpiryMonth + "/" + cardExpiryYear)) {
            throw new CFInvalidArgumentException("card expiry is invalid");
        }
        if (cvv == null || !cvv.matches("\\d{3,4}")) {
            throw new CFInvalidArgumentException("cvv is invalid");
        }
        this.cardHolderName = cardHolderName;
        this.cardNumber = CardUtil.getCardNumberSanitised(cardNumber);
        this.cardExpiryMonth = cardExpiryMonth;
        this.cardExpiryYear = cardExpiryYear;
        this.cvv = cvv;
    }

    public static final class CFCardBuilder {
        private String cardHolderName;
        private String cardNumber;
        private String cardExpiryMonth;
        private String cardExpiryYear;
        private String cvv;

        public CFCardBuilder setCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
            return this;
        }

        public CFCardBuilder setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public CFCardBuilder setCardExpiryMonth(String cardExpiryMonth) {
            this.cardExpiryMonth = cardExpiryMonth;
            return this;
        }

        public CFCardBuilder setCardExpiryYear(String cardExpiryYear) {
            this.cardExpiryYear = cardExpiryYear;
            return this;
        }

        public CFCardBuilder setCVV(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CFCard build() throws CFInvalidArgumentException {
            return new CFCard(cardHolderName, cardNumber, cardExpiryMonth, cardExpiryYear, cvv);
        }
    }
}
