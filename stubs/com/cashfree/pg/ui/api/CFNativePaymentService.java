// Stand-in for the payment gateway SDK's checkout screen service (not served by any registry).
package com.cashfree.pg.ui.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.payment.callback.CallbackDispatcher;
import app.payment.callback.PaymentResponseHandler;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.CFPaymentService;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;

public final class CFNativePaymentService {
    private static final CFNativePaymentService INSTANCE = new CFNativePaymentService();
    private CFDropCheckoutPayment payment;

    private CFNativePaymentService() {
        // The bus that carries the checkout screen's result to the merchant callback.
        PaymentResponseHandler handler = new PaymentResponseHandler(Executors.newSingleThreadExecutor());
        handler.subscribe(new CallbackDispatcher(handler, 0));
        PaymentResponseHandler.instance = handler;
    }

    public static CFNativePaymentService getInstance() {
        return INSTANCE;
    }

    /** Whether the device has a connected network. */
    public static boolean a(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The payment the checkout screen was last started for. */
    public CFDropCheckoutPayment getPayment() {
        return payment;
    }

    /** Keeps the payment and opens the checkout screen for it. */
    public void doPayment(Context context, CFDropCheckoutPayment payment) throws CFException {
        if (payment == null || payment.getCfSession() == null) {
            throw new CFException("payment with a session is required");
        }
        this.payment = payment;
        CFPaymentService.getInstance().setFromUI(true);
        AnalyticsUtil.start(context.getApplicationContext(), payment.getCfSession());
        Intent intent = new Intent(context, CashfreeNativeCheckoutActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Results published by the checkout screen reach this callback (a pending one at once). */
    public void setCallback(CFCheckoutResponseCallback callback) {
        PaymentResponseHandler handler = PaymentResponseHandler.instance;
        handler.activityRef = new WeakReference(callback);
        if (handler.pendingResponse != null) {
            handler.handleResponse(handler.pendingResponse);
        }
    }
}
