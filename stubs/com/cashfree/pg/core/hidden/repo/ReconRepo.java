// Stand-in for the payment gateway SDK's order reconciliation fetch (not served by any registry).
package com.cashfree.pg.core.hidden.repo;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.network.d_2;

import java.util.concurrent.ExecutorService;

public final class ReconRepo {
    private final PaymentVerificationDAO dao;
    private volatile boolean cancelled;

    public ReconRepo(ExecutorService executor, d_2 network) {
        this.dao = new PaymentVerificationDAO(executor, network);
    }

    /** The order's status from the store, unless cancelled first. */
    public void getOrderStatus(CFSession session, final PaymentVerificationDAO.OrderStatusResponseListener listener) {
        cancelled = false;
        dao.getOrderStatus(session, new PaymentVerificationDAO.OrderStatusResponseListener() {
            @Override
            public void onOrderStatus(com.cashfree.pg.core.hidden.utils.OrderStatus status) {
                if (!cancelled) listener.onOrderStatus(status);
            }

            @Override
            public void onOrderStatusFailure() {
                if (!cancelled) listener.onOrderStatusFailure();
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
