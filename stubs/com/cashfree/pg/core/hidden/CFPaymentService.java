// Stand-in for the payment gateway SDK's payment state holder (not served by any registry).
package com.cashfree.pg.core.hidden;

public final class CFPaymentService {
    private static final CFPaymentService INSTANCE = new CFPaymentService();
    public boolean fromUI;
    public boolean seamlessUI;

    public static CFPaymentService getInstance() {
        return INSTANCE;
    }

    public void setFromUI(boolean fromUI) {
        this.fromUI = fromUI;
    }

    public void setSeamlessUI(boolean seamlessUI) {
        this.seamlessUI = seamlessUI;
    }
}
