// Stand-in for the payment gateway SDK's exception (not served by any registry).
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
    public CFException(String message) {
        super(message);
    }
}
