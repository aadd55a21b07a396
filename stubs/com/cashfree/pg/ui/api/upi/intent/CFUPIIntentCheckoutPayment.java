// Stand-in for the payment gateway SDK's UPI-intent checkout payment (not served by any registry).
package com.cashfree.pg.ui.api.upi.intent;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

/** A checkout limited to UPI apps; it opens the same checkout screen. */
public final class CFUPIIntentCheckoutPayment extends CFDropCheckoutPayment {
    public CFUPIIntentCheckoutPayment(CFSession session, CFTheme theme) throws CFInvalidArgumentException {
        super(session, theme);
    }
}
