// Stand-in for the payment gateway SDK's card brand enum (not served by any registry).
package com.cashfree.pg.core.hidden.utils;

import app.payment.R;

/** Brands by number prefix; the order matters, the first match wins. */
public enum CardType {
    AMEX("^3[47]"),
    DINERSCLUB("^3(0[0-5]|[689])"),
    JCB("^35(2[89]|[3-8])"),
    VISA("^4"),
    MASTERCARD("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720))"),
    DISCOVER("^(6011|64[4-9])"),
    RUPAY("^(508|60|65|81|82)"),
    MAESTRO("^(5[06-8]|6304|67)"),
    UNKNOWN(null);

    public final String prefixPattern;

    CardType(String prefixPattern) {
        this.prefixPattern = prefixPattern;
    }

    /** The brand's card face image, or null when the brand is unknown. */
    public Integer getFrontResource() {
        return this == UNKNOWN ? null : R.drawable.cf_card_placeholder_icon;
    }
}
