package app.qr;

import app.checkout.ui.QRCodeCallback;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;

/** Registers the screen's QR callback with the payment service, which hands it the order's QR code. */
public final class QRHandler {
    public final QRCodeCallback callback;

    public QRHandler(QRCodeCallback callback) {
        this.callback = callback;
        CFCorePaymentGatewayService.getInstance().setQRCallback(callback);
    }
}
