package app.checkout.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.sheet.EmiOptionsSheet;

import callback.ActionCallback;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The EMI banks of the EMI sheet. A tap on a bank expands its tenures (EmiPlanClickListener); the
 * tenure list of each bank is kept while the sheet lives, in expandedItems.
 */
public final class EmiOptionsAdapter extends RecyclerView.Adapter {
    public final CFTheme theme;
    public final ArrayList options;
    public final HashMap expandedItems = new HashMap();
    public final EmiOptionsSheet sheet;
    public CashfreeNativeCheckoutActivity activity;
    public EmiOptionsSheet bottomSheet;

    public EmiOptionsAdapter(CFTheme theme, OrderDetails orderDetails, ArrayList options,
                             CashfreeNativeCheckoutActivity activity, EmiOptionsSheet sheet) {
        this.theme = theme;
        this.options = options;
        this.activity = activity;
        this.sheet = sheet;
        this.bottomSheet = sheet;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_item_emi_option, viewGroup, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        EmiPaymentOption option = (EmiPaymentOption) options.get(position);
        ((TextView) view.findViewById(R.id.cf_emi_option_name)).setText(option.getEmiOption().getName());
        view.findViewById(R.id.cf_emi_option_header).setOnClickListener(new EmiPlanClickListener(this, position, 1));
        RecyclerView plans = view.findViewById(R.id.cf_emi_plan_list);
        if (!option.isEmiPlanViewExpanded()) {
            plans.setVisibility(View.GONE);
            return;
        }
        EmiSchemeAdapter schemes = (EmiSchemeAdapter) expandedItems.get(option);
        if (schemes == null) {
            ActionCallback callback = new ActionCallback(activity, option, new ArrayList(option.getEmiOption().getSchemes()));
            schemes = new EmiSchemeAdapter(callback, option.getEmiOption(), theme);
            callback.adapter = schemes;
            expandedItems.put(option, schemes);
        }
        plans.setLayoutManager(new LinearLayoutManager(view.getContext()));
        plans.setAdapter(schemes);
        plans.setVisibility(View.VISIBLE);
    }
}
