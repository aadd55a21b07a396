/*
 * Handles two clicks on the card section. Action 0 is the pay button: it reads the validated form,
 * logs a pay event, builds a CFCard and a CFCardPayment with the handler's session and the
 * save-card choice, logs payment started and hands the payment to the activity. Any other action
 * is the header tap, which resets and collapses an open section or expands a closed one.
 */
package checkout.ui;

import app.checkout.EventParams;
import app.checkout.NativeCheckoutHandler;

import android.view.View;

import com.cashfree.pg.core.api.card.CFCard;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;

import form.CardFormData;

import java.util.AbstractMap;

public final class PayClickListener implements View.OnClickListener {

    public final int action;
    public final CardPaymentView owner;

    public PayClickListener(CardPaymentView cardPaymentView, int action) {
        this.action = action;
        this.owner = cardPaymentView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Pay is enabled only after collectAndEnablePay fills cardData, so these fields
                // hold the last validated values.
                CardFormData cardData = this.owner.cardData;
                String holderName = cardData.holderName;
                String cardNumber = cardData.cardNumber;
                String expiryMonth = cardData.expiryMonth;
                String expiryYear = cardData.expiryYear;
                String cvv = cardData.cvv;
                boolean saveCard = this.owner.saveCardCheckBox.isChecked();
                NativeCheckoutHandler handler = this.owner.activity.checkoutHandler;
                AbstractMap params = new EventParams();
                PaymentMode paymentMode = PaymentMode.CARD;
                params.put("payment_mode", paymentMode.name());
                // The same params map is used for both events; the started event is logged only
                // after both builders succeed.
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, params);
                try {
                    CFCard card = new CFCard.CFCardBuilder().setCardHolderName(holderName).setCardNumber(cardNumber)
                            .setCardExpiryMonth(expiryMonth).setCardExpiryYear(expiryYear).setCVV(cvv).build();
                    CFCardPayment payment = new CFCardPayment.CFCardPaymentBuilder().setSession(handler.session)
                            .setCard(card).setSaveCardDetail(saveCard).build();
                    AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, params);
                    handler.activity.initiatePayment(payment, new PaymentInitiationData(paymentMode));
                } catch (CFInvalidArgumentException e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                // Reset runs before collapse, so a reopened section starts empty with pay
                // disabled. Then the activity is told the section closed.
                if (this.owner.expanded) {
                    this.owner.reset();
                    this.owner.collapse();
                    PaymentMode paymentMode = PaymentMode.CARD;
                    this.owner.activity.onSectionClosed();
                    return;
                }
                this.owner.expand();
                return;
        }
    }
}
