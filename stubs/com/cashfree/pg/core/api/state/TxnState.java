// Stand-in for the payment gateway SDK's transaction state enum (not served by any registry).
package com.cashfree.pg.core.api.state;

public enum TxnState {
    PENDING, SUCCESS, FAILED
}
