/*
 * Handles the three kinds of click in the pay-later section, chosen by the action code fixed at
 * construction: 0 for the submit button, 1 for the section header, and any other value for a
 * provider card. A card click outlines that card, copies its PaymentOption tag onto the submit
 * button, and enables submit only when the phone text is 10 characters long. The later submit
 * click reads that tag back and builds the payment request. All state is read from and written to
 * the shared PaymentSection, so each instance depends on the section having been built in its
 * pay-later layout.
 */
package checkout.ui;

import app.collection.ParamMap;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.wrapper.MultiAdapter;

import flutter.plugins.support.PluginUtils;

import java.util.AbstractMap;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch. PaymentSection creates one instance each with codes 0, 1 and 2,
     * and every value other than 0 or 1 takes the card-click path.
     */
    public final int action;
    public final PaymentSection section;

    public PaymentClickListener(PaymentSection section, int action) {
        this.action = action;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            // Submit path. Here view is the submit button, whose tag the card-click branch set to
            // the chosen PaymentOption, and the button stays disabled until such a click happens.
            case 0: {
                Object tag = view.getTag();
                PaymentOption paymentOption = (PaymentOption) tag;

                // The analytics event is recorded before the phone field is read, so it is logged
                // even when the error branch below runs. Its payment_mode is always the PAY_LATER
                // name.
                UserEvents event = UserEvents.cfevent_payment_method_select;
                AbstractMap data = new ParamMap(0);
                PaymentMode payLater = PaymentMode.PAY_LATER;
                data.put("payment_mode", payLater.name());
                data.put("payment_method", paymentOption.getDisplay());
                AnalyticsUtil.addEvent(event, data);

                // In the pay-later layout submitListener holds the phone TextInputEditText, not a
                // listener, so this cast holds only for sections built that way.
                Object submitInput = section.submitListener;

                TextInputEditText phoneInput = (TextInputEditText) submitInput;
                Editable phone = phoneInput.getText();

                // Only a null Editable leads to the error branch. The length rule is applied
                // earlier, in the card branch that enables the button.
                if (phone != null) {
                    String paymentInput = phoneInput.getText().toString();
                    // The logo URL comes from the option's nick, the same call the section uses
                    // for the card logo, so the request carries the image that was shown.
                    String imageUrl = PluginUtils.payLaterImageUrl(paymentOption.getNick());
                    PaymentInitiationData paymentData = new PaymentInitiationData(PaymentMode.PAY_LATER);
                    paymentData.setId(paymentOption.getNick());
                    paymentData.setName(paymentOption.getSanitizedName());
                    paymentData.setPhoneNo(paymentInput);
                    paymentData.setCode(paymentOption.getCode());
                    paymentData.setImageURL(imageUrl);
                    // Uses saveMethod as it stands at click time, which starts as true when the
                    // section is built.
                    paymentData.setSaveMethod(section.saveMethod);

                    section.activity.checkoutHandler.payPayLater(paymentData);
                } else {
                    // In the pay-later layout moreView is the TextInputLayout around the phone
                    // field, so the error shows under that field.
                    View errorView = section.moreView;
                    TextInputLayout errorLayout = (TextInputLayout) errorView;
                    CharSequence errorText = "Please Enter a valid phone no.";
                    errorLayout.setError(errorText);
                    errorLayout.setErrorEnabled(true);
                }
            } break;
            // Header toggle. Calling deselectOthers(null) clears every card outline and disables
            // submit, so a section that is reopened starts with nothing selected.
            case 1: {
                section.deselectOthers(null);

                boolean expanded = section.expanded;
                MultiAdapter vectorAnimator = section.expandAnimator;
                View body = section.body;

                // The expanded flag is updated together with the body's visibility, and the
                // activity is told about each change. Closing calls onSectionClosed; opening calls
                // onSectionOpened with PAY_LATER.
                if (expanded) {
                    body.setVisibility(View.GONE);
                    section.expanded = false;
                    vectorAnimator.startPendingAnimation();
                    PaymentMode paymentMode = PaymentMode.CARD;
                    section.activity.onSectionClosed();
                } else {
                    body.setVisibility(View.VISIBLE);
                    section.expanded = true;
                    vectorAnimator.startDoneAnimation();
                    PaymentMode paymentMode = PaymentMode.PAY_LATER;
                    section.activity.onSectionOpened(paymentMode);
                }
            } break;
            // Card click. Here view is the MaterialCardView whose tag the section set to its
            // PaymentOption.
            default: {
                Object tag = view.getTag();
                PaymentOption paymentOption = (PaymentOption) tag;

                // deselectOthers compares tags by identity, so every card except this one loses
                // its outline. Because the argument is non-null it leaves the submit button alone,
                // and its state is set below.
                section.deselectOthers(paymentOption);
                ((MaterialCardView) view).setStrokeColor(Color.parseColor(section.theme.getNavigationBarBackgroundColor()));
                View moreView2 = section.moreView;
                ((TextInputLayout) moreView2).setErrorEnabled(false);

                // Re-reads the card's tag so the submit click can find out which option was
                // chosen.
                tag = view.getTag();

                View submitButton = section.submitButton;
                submitButton.setTag(tag);

                Object submitInput = section.submitListener;
                TextInputEditText phoneInput = (TextInputEditText) submitInput;
                Editable phone = phoneInput.getText();

                if (phone != null) {
                    Editable phoneInput2 = phoneInput.getText();
                    String paymentInput = phoneInput2.toString();
                    // The only test is that the length is exactly 10. For example "9876543210"
                    // enables submit, while an 11-character string or an empty field disables it.
                    boolean phoneValid = paymentInput.length() == 10;
                    submitButton.setEnabled(phoneValid);
                } else {
                    submitButton.setEnabled(false);
                }
            }
        }
    }
}
