package session;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;

/** The checkout session: the payment being paid and the values noted while it runs. */
public final class PaymentSessionManager {
    public static final PaymentSessionManager instance = new PaymentSessionManager();
    public final SessionStore store = new SessionStore();

    public CFDropCheckoutPayment getPayment() {
        return CFNativePaymentService.getInstance().getPayment();
    }
}
