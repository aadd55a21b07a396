// Stand-in for the payment gateway SDK's input validation (not served by any registry).
package com.cashfree.pg.core.hidden.utils;

public final class ValidationUtil {
    private ValidationUtil() {}

    /** A UPI id is handle@provider, e.g. "name.1@bank". */
    public static boolean isUpiVpaValid(String vpa) {
        return vpa.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
    }
}
