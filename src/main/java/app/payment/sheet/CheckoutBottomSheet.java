/*
 * Bottom-sheet dialog that builds one of two layouts depending on mode. Mode 0 is a searchable
 * radio list of payment options taken from the payload list. Any other mode is an item summary
 * that shows an ItemList with a total and a pay button. Both layouts style the pay button and text
 * from the CFTheme and start with the button disabled. Listeners created here keep a reference to
 * the sheet and later read its public view fields and payload, so onCreate must set those fields
 * before any listener fires.
 */
package app.payment.sheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import events.AdapterEventCallback;
import payment.ItemList;
import androidx.recyclerview.widget.DividerItemDecoration;
import session.PaymentSessionManager;
import style.ButtonStyler;

import java.util.ArrayList;

public final class CheckoutBottomSheet extends BottomSheetDialog {
    /**
     * Fixed at 0, the mode value that selects the option-search layout in onCreate.
     */
    public static final int defaultMode;
    /**
     * Holds the PaymentOptionAdapter in mode 0 but the amount header TextView in any other mode,
     * so each cast must match the mode.
     */
    public Object adapter;
    public final CheckoutListener activity;
    public TextView amountView;
    public View headerView;
    public final int mode;
    public final OrderDetails orderDetails;
    public MaterialButton payButton;
    /**
     * An ArrayList of PaymentOption in mode 0 and an ItemList otherwise; onCreate casts it without
     * checks.
     */
    public final Object payload;
    public RecyclerView recyclerView;
    public final CFTheme theme;

    static {
        defaultMode = 0;
    }

    public CheckoutBottomSheet(Context context, Object payload, OrderDetails orderDetails, CFTheme theme, CheckoutListener activity, int mode) {
        super(context, R.style.CFBottomSheetDialog);
        this.mode = mode;
        this.payload = payload;
        this.activity = activity;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    @Override
    public void onCreate(Bundle bundle) {
        CFTheme cFTheme = this.theme;
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                setContentView(R.layout.layout_bottom_sheet);
                this.headerView = (TextInputLayout) findViewById(R.id.header);
                this.amountView = (TextInputEditText) findViewById(R.id.amount);
                this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
                this.payButton = (MaterialButton) findViewById(R.id.payButton);
                ButtonStyler.apply(this.payButton, orderDetails, cFTheme);
                // The theme's navigation bar color goes with the first state set and the fixed
                // second color goes with that set's negation.
                int[] colors = {Color.parseColor(cFTheme.getNavigationBarBackgroundColor()), -7829368};
                int[][] states = {new int[]{16842910}, new int[]{-16842910}};
                ((TextInputLayout) this.headerView).setBoxStrokeColor(colors[0]);
                ((TextInputLayout) this.headerView).setHintTextColor(new ColorStateList(states, colors));
                // Unlike the QR dialog, this sheet can be closed with back or an outside tap.
                setCancelable(true);
                setCanceledOnTouchOutside(true);
                // The button stays disabled until a row is chosen; OptionClickListener then
                // enables it and stores the chosen option as its tag.
                this.payButton.setEnabled(false);
                AdapterEventCallback callback = new AdapterEventCallback(this, 25);
                this.adapter = new PaymentOptionAdapter(cFTheme, callback);
                // The options are copied into the adapter's own list, so the payload stays the
                // full source that FilterTextWatcher filters on each edit. Without the copy,
                // clearing the shown list would erase the source.
                ArrayList allOptions = (ArrayList) this.payload;
                ArrayList options = ((PaymentOptionAdapter) this.adapter).options;
                options.clear();
                options.addAll(allOptions);
                ((PaymentOptionAdapter) this.adapter).notifyDataSetChanged();
                this.recyclerView.setAdapter((PaymentOptionAdapter) this.adapter);
                // Search edits refilter the list and clear the selection. The focus and show
                // listeners are attached last, after every view field they may read has been set.
                this.payButton.setOnClickListener(new PaymentSheetClickListener(this, 0));
                ((TextInputEditText) this.amountView).addTextChangedListener(new FilterTextWatcher(this, 0));
                ((TextInputEditText) this.amountView).setOnFocusChangeListener(new SheetFocusListener(this, 0));
                setOnShowListener(new SheetShowListener(this, 0));
                return;
            default:
                super.onCreate(bundle);
                // This call throws a NullPointerException early if the session manager instance
                // has not been created.
                PaymentSessionManager.instance.getClass();
                setContentView(R.layout.list_layout);
                this.recyclerView = (RecyclerView) findViewById(R.id.list_recycler);
                this.amountView = (TextView) findViewById(R.id.totalAmount);
                this.payButton = (MaterialButton) findViewById(R.id.payButton);
                this.headerView = (TextView) findViewById(R.id.itemHeader);
                // In this mode the adapter field holds the amount header view; the list's adapter
                // is the local ResultAdapter.
                this.adapter = (TextView) findViewById(R.id.amountHeader);
                this.payButton.setEnabled(false);
                AdapterEventCallback resultCallback = new AdapterEventCallback(this, 26);
                ItemList itemList = (ItemList) this.payload;
                ResultAdapter resultAdapter = new ResultAdapter(cFTheme, itemList, resultCallback);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                this.recyclerView.setAdapter(resultAdapter);
                resultAdapter.selectionEnabled = true;
                ButtonStyler.apply(this.payButton, orderDetails, cFTheme);
                // The item and amount headers use the primary text color, and the total uses the
                // navigation bar color. Each color list pairs the theme color for the first state
                // set with a fixed color for its negation.
                int[] textColors = {Color.parseColor(cFTheme.getPrimaryTextColor()), -7829368};
                int[] accentColors = {Color.parseColor(cFTheme.getNavigationBarBackgroundColor()), -7829368};
                int[][] enabledStates = {new int[]{16842910}, new int[]{-16842910}};
                ColorStateList textColorList = new ColorStateList(enabledStates, textColors);
                ColorStateList accentColorList = new ColorStateList(enabledStates, accentColors);
                this.amountView.setTextColor(accentColorList);
                ((TextView) this.headerView).setTextColor(textColorList);
                ((TextView) this.adapter).setTextColor(textColorList);
                Resources resources = getContext().getResources();
                Resources.Theme theme = getContext().getTheme();
                // getDrawable may return null, so the custom divider is applied only when it is
                // found; otherwise the decoration keeps its default divider.
                Drawable drawable = resources.getDrawable(R.drawable.cf_divider, theme);
                DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1);
                if (drawable != null) {
                    decoration.setDrawable(drawable);
                }
                this.recyclerView.addItemDecoration(decoration);
                // Tapping the total closes the sheet through ButtonClickListener mode 0. The pay
                // button uses mode 1, which starts the payment held in its tag and then closes the
                // sheet.
                this.amountView.setOnClickListener(new ButtonClickListener(this, 0));
                this.payButton.setOnClickListener(new ButtonClickListener(this, 1));
                return;
        }
    }
}
