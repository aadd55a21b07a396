/*
 * Selects one bank option in a PaymentSection. It resets the selection strokes using this option's
 * code, outlines the tapped card in the theme colour, and logs a method-select event with the
 * net-banking mode and the option's display name. It then stores the option on the submit button
 * and enables the button.
 */
package checkout.ui;

import android.graphics.Color;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.card.MaterialCardView;

import java.util.AbstractMap;

import app.collection.ParamMap;

public final class PaymentMethodClickListener implements View.OnClickListener {

    public final PaymentSection owner;
    public final BankOption option;
    public final MaterialCardView card;
    public final PaymentOption paymentOption;

    public PaymentMethodClickListener(PaymentSection paymentSection, BankOption bankOption, MaterialCardView materialCardView, PaymentOption paymentOption) {
        owner = paymentSection;
        option = bankOption;
        card = materialCardView;
        this.paymentOption = paymentOption;
    }

    @Override
    public final void onClick(View view) {
        // Strokes are reset before this card is outlined, so the new outline is applied last.
        owner.resetStrokes(option.code);
        int strokeColor = Color.parseColor(owner.theme.getNavigationBarBackgroundColor());
        card.setStrokeColor(strokeColor);

        AbstractMap params = new ParamMap(0);
        params.put("payment_mode", PaymentMode.NET_BANKING.name());
        params.put("payment_method", paymentOption.getDisplay());
        UserEvents cfevent_payment_method_select = UserEvents.cfevent_payment_method_select;
        AnalyticsUtil.addEvent(cfevent_payment_method_select, params);

        // Action 0 of PaymentOptionClickListener reads the clicked view's tag as a BankOption,
        // which matches what is stored here.
        owner.submitButton.setTag(option);
        owner.submitButton.setEnabled(true);
    }
}
