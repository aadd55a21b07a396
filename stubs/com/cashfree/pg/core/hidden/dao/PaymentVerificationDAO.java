// Stand-in for the payment gateway SDK's payment verification (not served by any registry).
package com.cashfree.pg.core.hidden.dao;

import android.os.CountDownTimer;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.network.d_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PaymentVerificationDAO {
    public interface OrderStatusResponseListener {
        void onOrderStatus(OrderStatus status);

        void onOrderStatusFailure();
    }

    public interface PollingListener {
        void onComplete();

        void onFail();

        void onPending();
    }

    private final ExecutorService executor;
    private final d_2 network;

    public PaymentVerificationDAO(ExecutorService executor, d_2 network) {
        this.executor = executor;
        this.network = network;
    }

    /** Asks the billing store for the order's status; no connection reports a failure. */
    public void getOrderStatus(final CFSession session, final OrderStatusResponseListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!network.isNetworkConnected()) {
                    listener.onOrderStatusFailure();
                } else {
                    listener.onOrderStatus(CFOrderStore.getOrderStatus(session.getOrderId()));
                }
            }
        });
    }

    /**
     * A five-minute timer, not yet started, that checks the order every intervalSeconds: PAID
     * completes (and stops the polling), EXPIRED fails, anything else is pending.
     */
    public CountDownTimer startRecon(final CFSession session, int intervalSeconds, final PollingListener listener) {
        return new CountDownTimer(TimeUnit.MINUTES.toMillis(5L), TimeUnit.SECONDS.toMillis(intervalSeconds)) {
            @Override
            public void onTick(long millisUntilFinished) {
                final CountDownTimer timer = this;
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!network.isNetworkConnected()) {
                            listener.onPending();
                            return;
                        }
                        OrderStatus status = CFOrderStore.getOrderStatus(session.getOrderId());
                        if (status == OrderStatus.PAID) {
                            timer.cancel();
                            listener.onComplete();
                        } else if (status == OrderStatus.EXPIRED) {
                            timer.cancel();
                            listener.onFail();
                        } else {
                            listener.onPending();
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
            }
        };
    }
}
