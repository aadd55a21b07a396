/*
 * Receives the verification polling results for the QR dialog and runs each outcome on the UI
 * thread as a RevealRunnable. Completion runs mode 1, the success reveal, and failure runs mode 0,
 * which marks the payment failed. A pending result does nothing.
 */
package app.payment.sheet;

import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class PollingCallback implements PaymentVerificationDAO.PollingListener {
    public final CFDropCheckoutPayment payment;
    public final QrPaymentDialog sheet;

    public PollingCallback(QrPaymentDialog sheet, CFDropCheckoutPayment payment) {
        this.sheet = sheet;
        this.payment = payment;
    }

    @Override
    public void onComplete() {
        ThreadUtil.runOnUIThread(new RevealRunnable(this, this.payment, 1));
    }

    @Override
    public void onFail() {
        ThreadUtil.runOnUIThread(new RevealRunnable(this, this.payment, 0));
    }

    @Override
    public void onPending() {
    }
}
