// Stand-in for the payment gateway SDK's drop-in checkout payment (not served by any registry).
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFDropCheckoutPayment extends CFPayment {
    private final CFTheme theme;

    public CFDropCheckoutPayment(CFSession session, CFTheme theme) throws CFInvalidArgumentException {
        super(session);
        // Without a merchant theme the checkout uses the default colours.
        this.theme = theme != null ? theme : new CFTheme("#6A3FD3", "#6A3FD3", "#FFFFFF", "#11385B");
    }

    public CFTheme getTheme() {
        return theme;
    }
}
