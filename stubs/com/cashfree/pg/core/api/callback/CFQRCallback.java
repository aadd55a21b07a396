// Stand-in for the payment gateway SDK's QR code callback (not served by any registry).
package com.cashfree.pg.core.api.callback;

public interface CFQRCallback {
    void onQRFetched(String qrData);
}
