/*
 * Bottom sheet dialog where the user picks a UPI app and pays. onCreate sets only the layout,
 * cancel-on-back and cancel-on-outside-touch, and registers a SheetShowListener with code 1. When
 * the sheet is shown, that listener adds the pay button, styles it, binds the app list and stores
 * the button in confirmButton.
 */
package app.payment.sheet;

import android.os.Bundle;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.checkout.ui.NativeCheckoutCallbacks;

import java.util.ArrayList;

public final class PaymentOptionsSheet extends BottomSheetDialog {
    public final ArrayList upiApps;

    public final NativeCheckoutCallbacks listener;

    public final OrderDetails orderDetails;

    public final CFTheme theme;

    /**
     * Null until the first show; it is set by SheetShowListener, and its click runs
     * PaymentSheetClickListener code 2.
     */
    public MaterialButton confirmButton;

    public PaymentOptionsSheet(CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity, ArrayList upiApps, OrderDetails orderDetails, CFTheme theme, NativeCheckoutCallbacks nativeCheckoutCallbacks) {
        super(cashfreeNativeCheckoutActivity);
        this.upiApps = upiApps;
        this.listener = nativeCheckoutCallbacks;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_upi_apps_sheet);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnShowListener(new SheetShowListener(this, 1));
    }
}
