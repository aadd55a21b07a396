/*
 * One click listener type shared by several screens, with an action code picking the behavior and
 * the target's expected type. Codes 0 and 2 build a PaymentInitiationData from the clicked view's
 * tag (a bank or a UPI app), pass it to the activity's checkout handler and dismiss the sheet.
 * Code 1 reports a cancellation and closes the QR dialog, code 3 opens the EMI sheet, and any
 * other code sends true to the target's event sink. A target that does not match its code throws
 * ClassCastException on click.
 */
package app.payment.sheet;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import checkout.ui.BankOption;
import checkout.ui.UpiAppTag;
import checkout.ui.WalletHeaderView;

import pages.PaymentSessionHost;
import state.BooleanCallback;

import java.util.List;

public final class PaymentSheetClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public PaymentSheetClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CheckoutBottomSheet checkoutBottomSheet = (CheckoutBottomSheet) this.target;
                // The clicked row must carry a BankOption tag; its name, code and image URL are
                // copied into the net banking request.
                BankOption bankOption = (BankOption) view.getTag();
                PaymentInitiationData paymentInitiationData = new PaymentInitiationData(PaymentMode.NET_BANKING);
                paymentInitiationData.setName(bankOption.name);
                paymentInitiationData.setCode(bankOption.code);
                paymentInitiationData.setImageURL(bankOption.imageUrl);
                ((CashfreeNativeCheckoutActivity) checkoutBottomSheet.activity).checkoutHandler.payNetBanking(paymentInitiationData);
                // The sheet is dismissed only after the payment request has been handed to the
                // checkout handler.
                checkoutBottomSheet.dismiss();
                break;
            case 1:
                QrPaymentDialog qrPaymentDialog = (QrPaymentDialog) this.target;
                qrPaymentDialog.activity.onPVCancelled();
                qrPaymentDialog.dismiss();
                break;
            case 2:
                PaymentOptionsSheet paymentOptionsSheet = (PaymentOptionsSheet) this.target;
                // The pay button's tag must be a UpiAppTag by click time; a null tag casts without
                // error but then throws NullPointerException when .name is read.
                UpiAppTag upiAppTag = (UpiAppTag) view.getTag();
                PaymentInitiationData paymentInitiationData2 = new PaymentInitiationData(PaymentMode.UPI_INTENT);
                paymentInitiationData2.setName(upiAppTag.name);
                paymentInitiationData2.setId(upiAppTag.id);
                // UPI payments carry an app id and raw image bytes, where net banking carries a
                // code and an image URL.
                paymentInitiationData2.setImageRawData(upiAppTag.imageRawData);
                paymentOptionsSheet.listener.activity.checkoutHandler.payUpi(paymentInitiationData2);
                paymentOptionsSheet.dismiss();
                break;
            case 3:
                WalletHeaderView walletHeaderView = (WalletHeaderView) this.target;
                CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity = walletHeaderView.activity;
                cashfreeNativeCheckoutActivity.hideKeyboard();
                CFTheme theme = cashfreeNativeCheckoutActivity.theme;
                List list = walletHeaderView.paymentMethods;
                OrderDetails orderDetails = walletHeaderView.orderDetails;
                // The new sheet is stored on the activity before the lifecycle check, so the field
                // is replaced even when nothing is shown. EmiOptionsSheet.onDismiss later clears
                // it again.
                cashfreeNativeCheckoutActivity.emiSheet = new EmiOptionsSheet(list, orderDetails, theme, cashfreeNativeCheckoutActivity);
                // The sheet is shown only while the activity is neither finishing nor destroyed,
                // so no fragment transaction is committed to an activity that is going away.
                if (!cashfreeNativeCheckoutActivity.isFinishing() && !cashfreeNativeCheckoutActivity.isDestroyed()) {
                    androidx.fragment.app.DialogFragment emiSheet = cashfreeNativeCheckoutActivity.emiSheet;
                    FragmentManager supportFragmentManager = cashfreeNativeCheckoutActivity.getSupportFragmentManager();
                    // add the EMI sheet through a fragment transaction and commit it: show() marks it
                    // not dismissed and shown by us, and allows reordering
                    // The fragment manager registers the sheet under the tag
                    // "EmiInfoBottomSheetDialog".
                    emiSheet.show(supportFragmentManager, "EmiInfoBottomSheetDialog");
                }
                break;
            default:
                ((BooleanCallback) ((PaymentSessionHost) this.target).eventSink).onValue(Boolean.TRUE);
                break;
        }
    }
}
