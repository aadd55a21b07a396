/*
 * Handles clicks on the item-list checkout sheet. Mode 0 only closes the sheet. Any other mode
 * reads the payment data stored as the pay button's tag, passes it to the checkout handler method
 * that matches its payment mode, and then closes the sheet. The sheet's activity must be the
 * native checkout activity that holds a checkout handler, and the tag must already hold a
 * PaymentInitiationData when the button is clicked.
 */
package app.payment.sheet;

import android.view.View;

import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.checkout.NativeCheckoutHandler;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final CheckoutBottomSheet owner;

    public ButtonClickListener(CheckoutBottomSheet owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                // The tag is the payment data that selection code stored on the pay button; it is
                // cast without a check.
                PaymentInitiationData paymentInitiationData = (PaymentInitiationData) this.owner.payButton.getTag();
                NativeCheckoutHandler checkoutFlow = ((CashfreeNativeCheckoutActivity) this.owner.activity).checkoutHandler;
                checkoutFlow.getClass();
                switch (paymentInitiationData.getPaymentMode()) {
                    case UPI_COLLECT:
                    case UPI_INTENT:
                        checkoutFlow.payUpi(paymentInitiationData);
                        break;
                    case NET_BANKING:
                        checkoutFlow.payNetBanking(paymentInitiationData);
                        break;
                    case WALLET:
                        checkoutFlow.payWallet(paymentInitiationData);
                        break;
                    case PAY_LATER:
                        checkoutFlow.payPayLater(paymentInitiationData);
                        break;
                    // A payment mode not listed here starts no payment, but the sheet is still
                    // closed below.
                    default:
                        break;
                }
                // The sheet closes after the handler call in every non-zero mode, whichever
                // payment mode was routed.
                this.owner.dismiss();
                return;
        }
    }
}
