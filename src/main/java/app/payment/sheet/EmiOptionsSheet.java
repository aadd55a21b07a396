/*
 * Bottom sheet fragment that lists the EMI options of an order. onCreateView inflates the layout.
 * onViewCreated wraps each raw option in an EmiPaymentOption and hands the wrapped list, with the
 * activity and this sheet, to an EmiOptionsAdapter. onCreateDialog installs a SheetShowListener
 * with code 0, which stretches the sheet to full height and expands it when it is shown. onDismiss
 * clears the lists, the adapter's back references and the activity's emiSheet field.
 */
package app.payment.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.checkout.card.EmiOptionsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class EmiOptionsSheet extends BottomSheetDialogFragment {
    /**
     * Replaced by the wrapped list in onViewCreated and set to null in onDismiss.
     */
    public ArrayList emiPaymentOptions = new ArrayList();
    public CashfreeNativeCheckoutActivity activity;
    /**
     * Raw list that is read as List<EmiOption> when iterated, so an element of another type throws
     * ClassCastException in onViewCreated.
     */
    public final List emiOptions;
    public RecyclerView recyclerView;
    public RelativeLayout container;
    public EmiOptionsAdapter adapter;
    public final OrderDetails orderDetails;

    public final CFTheme theme;

    public EmiOptionsSheet(List list, OrderDetails orderDetails, CFTheme theme, CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity) {
        this.activity = cashfreeNativeCheckoutActivity;
        this.emiOptions = list;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        // Cancelability is set on the fragment and also on its dialog when one exists, so back
        // press and outside taps close the sheet.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        this.recyclerView = (RecyclerView) view.findViewById(R.id.emi_payment_option_recyclerView);
        this.container = (RelativeLayout) view.findViewById(R.id.emi_info_container);
        // The container takes the theme's navigation bar background color, and parseColor throws
        // if that string is not a valid color.
        this.container.setBackgroundColor(Color.parseColor(this.theme.getNavigationBarBackgroundColor()));
        ArrayList wrapped = new ArrayList();
        // Order is kept, and each option is wrapped with the flag false. An empty list gives an
        // adapter with no rows.
        for (EmiOption emiPaymentOption : (List<EmiOption>) this.emiOptions) {
            wrapped.add(new EmiPaymentOption(emiPaymentOption, false));
        }
        this.emiPaymentOptions = wrapped;
        EmiOptionsAdapter emiOptionsAdapter = new EmiOptionsAdapter(this.theme, this.orderDetails, wrapped, this.activity, this);
        this.adapter = emiOptionsAdapter;
        this.recyclerView.setAdapter(emiOptionsAdapter);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        onCreateDialog.setOnShowListener(new SheetShowListener(this, 0));
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // References are cleared on both sides, so the activity and this sheet do not hold each
        // other after dismissal.
        // The activity is null after an earlier dismiss, like the list below.
        if (this.activity != null) {
            this.activity.emiSheet = null;
        }
        // The adapter's lists and references are cleared before this.adapter is nulled, so a
        // second dismiss skips this block.
        EmiOptionsAdapter emiOptionsAdapter = this.adapter;
        if (emiOptionsAdapter != null) {
            emiOptionsAdapter.options.clear();
            emiOptionsAdapter.expandedItems.clear();
            emiOptionsAdapter.activity = null;
            emiOptionsAdapter.bottomSheet = null;
            this.adapter = null;
        }
        this.activity = null;
        ArrayList options = this.emiPaymentOptions;
        if (options != null) {
            options.clear();
            this.emiPaymentOptions = null;
        }
        // The superclass is called only after every reference has been released.
        super.onDismiss(dialogInterface);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        return layoutInflater.inflate(R.layout.cf_emi_options, viewGroup, false);
    }
}
