/*
 * Handles clicks on the saved card sheet, with the action code set by SavedCardSheet. Codes 0 and
 * 1 dismiss the sheet. Any other code starts deleting the shown card and leaves the sheet open.
 * The delete request uses the current session from PaymentSessionManager.instance and reports
 * through an ApiResponseCallback. That callback is built with code 11, the checkout handler's
 * repos callback and an ActivityRef that holds the activity and the instrument ID.
 */
package app.payment.sheet;

import android.view.View;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.checkout.NativeCheckoutHandler;
import app.checkout.ui.ActivityRef;
import repository.ApiResponseCallback;
import session.PaymentSessionManager;

public final class SheetActionListener implements View.OnClickListener {

    public final int action;

    public final SavedCardSheet sheet;

    public SheetActionListener(SavedCardSheet savedCardSheet, int action) {
        this.action = action;
        this.sheet = savedCardSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.sheet.dismiss();
                break;
            case 1:
                this.sheet.dismiss();
                break;
            default:
                // The sheet's callbacks must be the checkout activity itself; any other
                // implementation throws ClassCastException here.
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) this.sheet.callbacks;
                String instrumentID = this.sheet.savedCard.getInstrumentID();
                NativeCheckoutHandler nativeCheckoutHandler = activity.checkoutHandler;
                ActivityRef activityRef = new ActivityRef(activity, instrumentID);
                ApiResponseCallback repos = nativeCheckoutHandler.repos;
                // getPayment must return a payment, or getCfSession below throws
                // NullPointerException.
                CFPayment payment = PaymentSessionManager.instance.getPayment();
                // the result of the deletion is delivered through the response callback
                CFCorePaymentGatewayService.getInstance().deleteSavedCard(payment.getCfSession(), instrumentID, new ApiResponseCallback(11, repos, activityRef));
                break;
        }
    }
}
