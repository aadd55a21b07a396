/*
 * Click handler for one row of the payment option list. It records that option as selected in the
 * adapter, checks this row's radio and unchecks every other bound row. It then puts the option's
 * code, logo URL and display name on the owning sheet's pay button as a BankOption tag and enables
 * the button.
 */
package app.payment.sheet;

import android.view.View;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import checkout.ui.BankOption;

import java.util.ArrayList;
import java.util.Iterator;

public final class OptionClickListener implements View.OnClickListener {
    public final PaymentOptionAdapter adapter;
    /**
     * The adapter position captured at bind time. It indexes the adapter's current options, so it
     * must still be valid when the click happens.
     */
    public final int position;
    public final OptionViewHolder holder;
    public final String url;

    public OptionClickListener(PaymentOptionAdapter adapter, int position, OptionViewHolder holder, String url) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        ArrayList options = this.adapter.options;
        // The nick is stored so onBindViewHolder re-checks this row when it is bound again.
        this.adapter.selectedNick = ((PaymentOption) options.get(this.position)).getNick();
        this.holder.radio.setChecked(true);
        // Every other holder the adapter has bound is unchecked, including holders now showing
        // other options.
        Iterator it = this.adapter.holders.iterator();
        while (it.hasNext()) {
            SelectableOption selectableOption = (SelectableOption) it.next();
            if (selectableOption != this.holder) {
                ((OptionViewHolder) selectableOption).radio.setChecked(false);
            }
        }
        int code = ((PaymentOption) options.get(this.position)).getCode();
        String display = ((PaymentOption) options.get(this.position)).getDisplay();
        // The adapter's callback target is the checkout sheet that created it, which owns the pay
        // button.
        CheckoutBottomSheet sheet = (CheckoutBottomSheet) this.adapter.callback.target;
        sheet.payButton.setTag(new BankOption(code, this.url, display));
        sheet.payButton.setEnabled(true);
    }
}
