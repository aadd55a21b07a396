package events;

import android.util.Base64;

import app.payment.sheet.CheckoutBottomSheet;
import app.payment.sheet.PaymentOptionsSheet;

import checkout.ui.UpiAppTag;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIApp;

/**
 * Selection callback of the sheet lists. Kind 26 arms the CheckoutBottomSheet pay button with the
 * chosen PaymentInitiationData, kind 27 arms the PaymentOptionsSheet button with the chosen UPI
 * app; kind 25 only carries its sheet.
 */
public final class AdapterEventCallback {
    public final Object target;
    public final int kind;

    public AdapterEventCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onSelected(Object item) {
        if (kind == 27) {
            CFUPIApp app = (CFUPIApp) item;
            PaymentOptionsSheet sheet = (PaymentOptionsSheet) target;
            sheet.confirmButton.setTag(new UpiAppTag(PaymentMode.UPI_INTENT, app.getAppId(),
                    Base64.decode(app.getBase64Icon(), Base64.NO_WRAP), app.getDisplayName()));
            sheet.confirmButton.setEnabled(true);
        } else {
            CheckoutBottomSheet sheet = (CheckoutBottomSheet) target;
            sheet.payButton.setTag(item);
            sheet.payButton.setEnabled(true);
        }
    }
}
