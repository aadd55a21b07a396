/*
 * Handles three kinds of click for a net-banking PaymentSection, chosen by action. Action 0 pays
 * with the bank held in the clicked view's tag, action 1 opens a bottom sheet listing every
 * option, and any other value toggles the section open or closed. Each branch reads or writes
 * state on the section and its host activity.
 */
package checkout.ui;

import android.app.Dialog;
import android.view.View;

import app.payment.sheet.CheckoutBottomSheet;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sorting.OptionComparator;

public final class PaymentOptionClickListener implements View.OnClickListener {

    public final int action;
    public final PaymentSection owner;

    public PaymentOptionClickListener(PaymentSection paymentSection, int action) {
        this.action = action;
        owner = paymentSection;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The tag must hold a BankOption: another type throws ClassCastException, and a
                // null tag fails at option.code.
                BankOption option = (BankOption) view.getTag();
                PaymentInitiationData data = new PaymentInitiationData(
                        PaymentMode.NET_BANKING
                );
                data.setCode(option.code);
                data.setImageURL(option.imageUrl);
                data.setName(option.name);
                // saveMethod is the section flag that CheckedChangeListener writes when its
                // checkbox changes.
                data.setSaveMethod(owner.saveMethod);
                owner.activity.checkoutHandler.payNetBanking(data);
                return;
            }

            case 1: {
                // Sorting a copy with OptionComparator mode 1 leaves the section's own option list
                // in its original order.
                List options = new ArrayList<>(owner.options);
                Collections.sort(options, new OptionComparator(1));
                CashfreeNativeCheckoutActivity activity = owner.activity;
                Dialog bottomSheet = activity.optionsSheet;
                // A sheet already on screen is dismissed before it is replaced, so two sheets are
                // never stacked.
                if (bottomSheet !=
                        null && bottomSheet.isShowing()) {
                    activity.optionsSheet.dismiss();
                }
                CFTheme theme = activity.theme;
                // payListener is cast to OrderDetails and must hold one, or the cast throws.
                OrderDetails orderDetails = (OrderDetails) owner.payListener;
                activity.optionsSheet = new CheckoutBottomSheet(
                        activity, options, orderDetails, theme, activity, 0);
                // The new sheet is stored either way, but it is shown only while the activity is
                // alive, because a dialog cannot be shown for a finishing or destroyed activity.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.optionsSheet.show();
                return;
            }

            default: {
                // Strokes are reset with -1 on every toggle, whether opening or closing.
                owner.resetStrokes(-1);
                if (owner.expanded) {
                    owner.body.setVisibility(View.GONE);
                    owner.expanded = false;
                    owner.expandAnimator.startPendingAnimation();
                    PaymentMode paymentMode = PaymentMode.CARD;
                    // Closing reports onSectionClosed; opening reports NET_BANKING through
                    // onSectionOpened.
                    owner.activity.onSectionClosed();
                } else {
                    owner.body.setVisibility(View.VISIBLE);
                    owner.expanded = true;
                    owner.expandAnimator.startDoneAnimation();
                    PaymentMode paymentMode = PaymentMode.NET_BANKING;
                    owner.activity.onSectionOpened(paymentMode);
                }
            }
        }
    }
}
