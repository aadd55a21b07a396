// Stand-in for the payment gateway SDK's payment base (not served by any registry).
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public abstract class CFPayment {
    private CFSession cfSession;

    protected CFPayment(CFSession cfSession) throws CFInvalidArgumentException {
        if (cfSession == null) {
            throw new CFInvalidArgumentException("session is required");
        }
        this.cfSession = cfSession;
    }

    public CFSession getCfSession() {
        return cfSession;
    }
}
