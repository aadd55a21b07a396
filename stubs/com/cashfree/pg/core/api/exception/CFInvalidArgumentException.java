// Stand-in for the payment gateway SDK's invalid-argument exception (not served by any registry).
package com.cashfree.pg.core.api.exception;

public final class CFInvalidArgumentException extends CFException {
    public CFInvalidArgumentException(String message) {
        super(message);
    }
}
