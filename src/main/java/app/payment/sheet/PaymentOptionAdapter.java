/*
 * RecyclerView adapter for the checkout sheet's option list. options holds the rows currently
 * shown; the sheet and FilterTextWatcher replace its contents and then notify. selectedNick
 * remembers the chosen option when rows are bound again. Each bind attaches an OptionClickListener
 * and records the holder, so a click can uncheck every other row.
 */
package app.payment.sheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import events.AdapterEventCallback;
import flutter.plugins.support.PluginUtils;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;

public final class PaymentOptionAdapter extends Adapter {
    public final AdapterEventCallback callback;
    /**
     * Every holder passed to onBindViewHolder. Because it is a set, binding the same holder again
     * adds no duplicate.
     */
    public final HashSet holders;
    public final ArrayList options;
    /**
     * The nick of the chosen option, or null when nothing is selected. FilterTextWatcher resets it
     * on every edit.
     */
    public String selectedNick;
    public final CFTheme theme;

    public PaymentOptionAdapter(CFTheme theme, AdapterEventCallback sheetCallback) {
        super();
        this.options = new ArrayList();
        this.holders = new HashSet();
        this.theme = theme;
        this.callback = sheetCallback;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder recyclerViewHolder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) recyclerViewHolder;
        // The logo URL is built from the option's nick and also given to the click listener, which
        // puts it in the pay button's tag.
        String logoUrl = PluginUtils.netBankingImageUrl(((PaymentOption) this.options.get(position)).getNick(), "128/");
        PaymentOption paymentOption = (PaymentOption) this.options.get(position);
        optionViewHolder.label.setText(paymentOption.getDisplay());
        CFNetworkImageView logo = optionViewHolder.logo;
        logo.loadUrl(logoUrl, R.drawable.cf_card_placeholder_icon);
        AppCompatRadioButton appCompatRadioButton = optionViewHolder.radio;
        // The radio is set both ways because holders are reused; a reused row would otherwise keep
        // the check from the option it showed before.
        if (this.selectedNick != null && this.selectedNick.equals(((PaymentOption) this.options.get(position)).getNick())) {
            appCompatRadioButton.setChecked(true);
        } else {
            appCompatRadioButton.setChecked(false);
        }
        // A new listener is made on each bind so it holds the current position and holder.
        optionViewHolder.container.setOnClickListener(new OptionClickListener(this, position, optionViewHolder, logoUrl));
        this.holders.add(optionViewHolder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, (ViewGroup) null), this.theme);
    }

    @Override
    public void onViewRecycled(ViewHolder recyclerViewHolder) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) recyclerViewHolder;
    }
}
