/*
 * Handles clicks in the UPI apps sheet. Kind 0 submits a UPI payment described by the clicked
 * view's UpiAppTag, and any other kind opens or closes the sheet's collapsible panel. Only UPI
 * collect payments are validated: a missing or malformed VPA shows an error on the sheet's input
 * layout instead of starting payment.
 */
package checkout.ui;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import android.view.View;
import android.view.ViewGroup;

import app.wrapper.MultiAdapter;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

import common.StringUtils;

public final class UpiClickListener implements View.OnClickListener {
    public final UpiAppsSheet owner;
    /**
     * 0 selects the submit branch. Every other value toggles the panel.
     */
    public final int kind;

    public  UpiClickListener(UpiAppsSheet owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Object tag = view.getTag();
                UpiAppTag upiAppTag = (UpiAppTag) tag;
                boolean invalidInput = false;

                PaymentMode paymentMode = upiAppTag.mode;
                PaymentMode upiCollect = PaymentMode.UPI_COLLECT;
                String vpa = upiAppTag.vpa;

                // Only UPI_COLLECT needs a VPA. Other modes skip the check, so their tag's vpa may
                // be empty and is still passed on as the id.
                if (paymentMode == upiCollect) {
                    boolean vpaEmpty = StringUtils.isEmpty(vpa);
                    boolean invalidVpa = vpaEmpty || !ValidationUtil.isUpiVpaValid(vpa);
                    if (invalidVpa) {
                        invalidInput = true;
                    }
                }
                if (invalidInput) {
                    View errorView = this.owner.inputLayout;
                    TextInputLayout errorLayout = (TextInputLayout) errorView;
                    CharSequence errorText = "Please enter a valid upi id.";
                    errorLayout.setError(errorText);
                    errorLayout.setErrorEnabled(true);
                } else {
                    PaymentMode mode = upiAppTag.mode;
                    PaymentInitiationData paymentData = new PaymentInitiationData(mode);
                    // The id is the VPA, whatever the mode.
                    paymentData.setId(vpa);
                    byte[] imageRaw = upiAppTag.imageRawData;
                    paymentData.setImageRawData(imageRaw);
                    String name = upiAppTag.name;
                    paymentData.setName(name);
                    paymentData.setSaveMethod(this.owner.saveMethod);

                    // The finished request is handed to the checkout handler reached through the
                    // sheet's listener.
                    this.owner.listener.checkoutHandler.payUpi(paymentData);
                }
            } break;
            default: {
                View panel = this.owner.panel;

                int visibility = panel.getVisibility();
                MultiAdapter vectorAnimator = this.owner.expandAnimator;

                // Closing hides the panel right away with no transition and plays the pending
                // animation.
                if (visibility == View.VISIBLE) {
                    panel.setVisibility(View.GONE);
                    vectorAnimator.startPendingAnimation();
                } else {
                    AutoTransition autoTransition = new AutoTransition();
                    ViewGroup viewGroup = this.owner.transitionRoot;

                    // beginDelayedTransition has to run before the visibility change, so the
                    // AutoTransition can record the old layout and animate the panel opening.
                    TransitionManager.beginDelayedTransition(viewGroup, autoTransition);

                    panel.setVisibility(View.VISIBLE);
                    vectorAnimator.startDoneAnimation();
                }
            } break;
        }
    }
}
