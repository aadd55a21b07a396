/*
 * Holds what a drop-in seamless checkout needs: two activity references, a response callback and a
 * payment-verification DAO, and the current payment. The response callback and the DAO share the
 * given callbacks, but each runs on its own new single-thread executor.
 */
package app.checkout;

import controller.BaseCheckoutController;

import repository.ApiResponseCallback;

import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;

import session.PaymentSessionManager;

import seamless.SeamlessCheckoutCallbacks;

import java.util.concurrent.Executors;

public final class DropCheckoutHandler extends BaseCheckoutController {
    public final CFDropSeamlessActivity activity;
    public final CFDropSeamlessActivity callback;
    public final ApiResponseCallback repos;
    public final CFDropCheckoutPayment payment;
    public final PaymentVerificationDAO verificationDao;

    public DropCheckoutHandler(SeamlessCheckoutCallbacks callbacks, CFDropSeamlessActivity activity, CFDropSeamlessActivity callback) {
        this.activity = activity;
        this.repos = new ApiResponseCallback(Executors.newSingleThreadExecutor(), callbacks);
        this.verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), callbacks);
        // The payment is read from the session manager once, here, so a payment set there later is
        // not seen through this field.
        this.payment = PaymentSessionManager.instance.getPayment();

        this.callback = callback;
    }
}
