// Stand-in for the payment gateway SDK's core payment service (not served by any registry).
package com.cashfree.pg.core.api;

import android.content.Context;

import app.task.TaskDispatcher;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFApiCallback;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.callback.CFQRCallback;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.channel.CFCallbackApiEventBus;
import com.cashfree.pg.core.api.channel.CFCallbackEventBus;
import com.cashfree.pg.core.api.emicard.CFEMICardPayment;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.qrcode.CFQRCodePayment;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.payment.handler.CFCardPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFPayLaterPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiIntentPaymentHandler;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;

import java.util.UUID;

/**
 * Payments are handed to the billing store and stay pending: no result is reported until
 * verification finds the order paid. A QR payment gets the order's QR code from the store.
 */
public final class CFCorePaymentGatewayService implements IPaymentService {
    private static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();
    private CFQRCallback qrCallback;
    private CFPayment currentPayment;

    public static CFCorePaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public void setQRCallback(CFQRCallback qrCallback) {
        this.qrCallback = qrCallback;
    }

    @Override
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        CFCallbackEventBus.getInstance().callback = callback;
    }

    @Override
    public void doPayment(Context context, CFPayment payment) throws CFException {
        if (context == null || payment == null || payment.getCfSession() == null) {
            throw new CFException("context, payment and session are required");
        }
        final String orderId = payment.getCfSession().getOrderId();
        currentPayment = payment;
        CFOrderStore.addPayment(payment);
        if (payment instanceof CFQRCodePayment) {
            String qr = CFOrderStore.getQRCode(orderId);
            if (qr != null && qrCallback != null) {
                qrCallback.onQRFetched(qr);
            } else {
                publish(orderId, CFUtil.getFailedResponse("QR code is not available for this order"));
            }
            return;
        }
        PaymentResponse response = new PaymentResponse(orderId, UUID.randomUUID().toString());
        if (payment instanceof CFCardPayment || payment instanceof CFEMICardPayment) {
            ThreadUtil.runOnUIThread(new TaskDispatcher(25, new CFCardPaymentHandler(), response));
        } else if (payment instanceof CFPayLaterPayment) {
            ThreadUtil.runOnUIThread(new TaskDispatcher(26, new CFPayLaterPaymentHandler(), response));
        } else if (payment instanceof CFUPIPayment) {
            ThreadUtil.runOnUIThread(new TaskDispatcher(27, new CFUpiIntentPaymentHandler(), response));
        }
    }

    /** The current payment ends as cancelled for the merchant callback. */
    @Override
    public void cancelPayment() {
        CFPayment payment = currentPayment;
        currentPayment = null;
        if (payment != null) {
            publish(payment.getCfSession().getOrderId(), CFUtil.getCancelledResponse());
        }
    }

    private static void publish(String orderId, CFErrorResponse error) {
        CFCallbackEventBus.getInstance().publishEvent(new CFCallbackEventBus.CFPaymentCallbackEvent(orderId, error));
    }

    public void fetchSavedCards(CFSession session, CFApiCallback callback) {
        SavedCardsResponse response = new SavedCardsResponse(CFOrderStore.getSavedCards(session.getOrderId()));
        CFCallbackApiEventBus.getInstance().publishEvent(new CFCallbackApiEventBus.CFCallbackApiEvents(callback, response, null));
    }

    /** Success carries the deleted instrument id. */
    public void deleteSavedCard(CFSession session, String instrumentId, CFApiCallback callback) {
        boolean deleted = CFOrderStore.deleteSavedCard(session.getOrderId(), instrumentId);
        CFCallbackApiEventBus.getInstance().publishEvent(new CFCallbackApiEventBus.CFCallbackApiEvents(callback,
                instrumentId, deleted ? null : CFUtil.getFailedResponse("saved card not found")));
    }
}
