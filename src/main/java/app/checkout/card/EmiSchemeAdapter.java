package app.checkout.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import callback.ActionCallback;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The tenure rows of one EMI bank, followed by the card form row once a tenure is picked; the form
 * pays with the picked tenure.
 */
public final class EmiSchemeAdapter extends RecyclerView.Adapter {
    public final ActionCallback callback;
    public final EmiOption emiOption;
    public final CFTheme theme;
    public int selectedPosition = -1;

    public EmiSchemeAdapter(ActionCallback callback, EmiOption emiOption, CFTheme theme) {
        this.callback = callback;
        this.emiOption = emiOption;
        this.theme = theme;
    }

    @Override
    public int getItemCount() {
        return ((List) callback.items).size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((List) callback.items).get(position) instanceof Scheme ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            return new UpiAppViewHolder(inflater.inflate(R.layout.cf_item_emi_plan, viewGroup, false), theme);
        }
        return new CardFormViewHolder(inflater.inflate(R.layout.cf_item_emi_card_form, viewGroup, false), theme);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof UpiAppViewHolder) {
            UpiAppViewHolder row = (UpiAppViewHolder) viewHolder;
            Scheme scheme = (Scheme) ((List) callback.items).get(position);
            row.titleTextView.setText(String.valueOf(scheme.getMonths()));
            row.subtitleTextView.setText(String.valueOf(scheme.getEmiAmount()));
            row.cfPaymentModesCompatTextView.setText(String.valueOf(scheme.getInterest()));
            row.cfPaymentModesTextViewDetail.setText(String.valueOf(scheme.getTotalAmount()));
            row.radioButton.setChecked(position == selectedPosition);
            row.itemView.setOnClickListener(new EmiPlanClickListener(this, position, 0));
            row.radioButton.setOnClickListener(new EmiPlanClickListener(this, position, 0));
        } else if (selectedPosition >= 0) {
            CardFormViewHolder form = (CardFormViewHolder) viewHolder;
            Scheme scheme = emiOption.getSchemes().get(selectedPosition);
            form.payButton.setOnClickListener(new PaymentClickListener(this, form, scheme, 0));
        }
    }
}
