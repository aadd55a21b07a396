/*
 * Routes order-status results to the native checkout. PAID posts a ViewUpdateTask with code 3 to
 * the UI thread. EXPIRED goes through the handler's onFailure with an expired-order error, and any
 * other status is ignored.
 */
package app.checkout;

import app.checkout.ui.ViewUpdateTask;

import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

/** @noinspection NullableProblems */
public final class OrderStatusHandler implements PaymentVerificationDAO.OrderStatusResponseListener {
    public final NativeCheckoutHandler checkout;

    public OrderStatusHandler(NativeCheckoutHandler checkout) {
        this.checkout = checkout;
    }

    @Override
    public final void onOrderStatus(OrderStatus status) {
        NativeCheckoutHandler current = checkout;
        if (status == OrderStatus.PAID) {
            CashfreeNativeCheckoutActivity activity = current.activity;
            ThreadUtil.runOnUIThread(new ViewUpdateTask(activity, 3));
        } else if (status == OrderStatus.EXPIRED) {
            current.onFailure(CFUtil.getResponseFromError(CFUtil.getExpiredResponse()));
        }
    }

    @Override
    public final void onOrderStatusFailure() {
        CashfreeNativeCheckoutActivity activity = checkout.activity;
        // A failed status lookup posts code 2 to the UI thread. Unlike EXPIRED, it skips
        // onFailure, so no initiation-error analytics event is added.
        ThreadUtil.runOnUIThread(new ViewUpdateTask(activity, 2));
    }
}
