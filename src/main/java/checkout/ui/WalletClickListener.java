package checkout.ui;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;

import app.collection.ParamMap;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import flutter.plugins.support.PluginUtils;

import java.util.AbstractMap;

/**
 * Handles clicks in the wallet section: action 0 is the submit button, 1 is the header, and
 * anything else is a wallet card. In the wallet layout moreView is the phone input and cardViews
 * its TextInputLayout.
 */
public final class WalletClickListener implements View.OnClickListener {
    public final PaymentSection section;
    public final int action;

    public WalletClickListener(PaymentSection section, int action) {
        this.section = section;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PaymentOption option = (PaymentOption) view.getTag();
                AbstractMap data = new ParamMap(0);
                data.put("payment_mode", PaymentMode.WALLET.name());
                data.put("payment_method", option.getDisplay());
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, data);
                Editable phone = ((TextInputEditText) section.moreView).getText();
                if (phone != null) {
                    PaymentInitiationData paymentData = new PaymentInitiationData(PaymentMode.WALLET);
                    paymentData.setId(option.getNick());
                    paymentData.setName(option.getDisplay());
                    paymentData.setPhoneNo(phone.toString());
                    paymentData.setCode(option.getCode());
                    paymentData.setImageURL(PluginUtils.walletImageUrl(option.getNick()));
                    paymentData.setSaveMethod(section.saveMethod);
                    section.activity.checkoutHandler.payWallet(paymentData);
                } else {
                    TextInputLayout errorLayout = (TextInputLayout) section.cardViews;
                    errorLayout.setError("Please Enter a valid phone no.");
                    errorLayout.setErrorEnabled(true);
                }
                return;
            }
            case 1: {
                section.deselectChildren(null);
                if (section.expanded) {
                    section.body.setVisibility(View.GONE);
                    section.expanded = false;
                    section.expandAnimator.startPendingAnimation();
                    section.activity.onSectionClosed();
                } else {
                    section.body.setVisibility(View.VISIBLE);
                    section.expanded = true;
                    section.expandAnimator.startDoneAnimation();
                    section.activity.onSectionOpened(PaymentMode.WALLET);
                }
                return;
            }
            default: {
                PaymentOption option = (PaymentOption) view.getTag();
                section.deselectChildren(option);
                ((MaterialCardView) view).setStrokeColor(Color.parseColor(section.theme.getNavigationBarBackgroundColor()));
                ((TextInputLayout) section.cardViews).setErrorEnabled(false);
                section.submitButton.setTag(option);
                Editable phone = ((TextInputEditText) section.moreView).getText();
                section.submitButton.setEnabled(phone != null && phone.length() == 10);
            }
        }
    }
}
