/*
 * An order-status listener that ignores both a status result and a status failure.
 */
package app.checkout;

import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.utils.OrderStatus;

public final class EmptyOrderStatusListener implements PaymentVerificationDAO.OrderStatusResponseListener {
    @Override
    public final void onOrderStatus(OrderStatus status) {}

    @Override
    public final void onOrderStatusFailure() {}
}
