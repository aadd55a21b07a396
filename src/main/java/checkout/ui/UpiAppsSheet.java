package checkout.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import app.payment.R;
import app.payment.sheet.FilterTextWatcher;
import app.payment.sheet.SheetFocusListener;
import app.task.TaskDispatcher;
import app.wrapper.MultiAdapter;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.StringUtils;

import grid.GridCellParams;

import style.ButtonStyler;

import java.util.ArrayList;
import java.util.List;

/**
 * The UPI section: a grid of at most six installed apps (the sixth is "More" when there are more
 * than six) followed by the QR code option, and a collapsible panel to pay with a UPI id (collect).
 */
public final class UpiAppsSheet extends StringUtils {
    public final CashfreeNativeCheckoutActivity activity;
    public final CashfreeNativeCheckoutActivity listener;
    public final OrderDetails orderDetails;
    public final LayoutInflater inflater;
    public final View rootView;
    public final GridLayout appsGrid;
    public final ArrayList appViews = new ArrayList();
    public final ViewGroup transitionRoot;
    public final View panel;
    public final MultiAdapter expandAnimator;
    public final TextInputLayout inputLayout;
    public final TextInputEditText vpaInput;
    public final MaterialButton payButton;
    public final MaterialButton submitButton;
    public final View.OnClickListener submitListener;
    public boolean saveMethod = true;

    public UpiAppsSheet(ViewGroup parent, CFTheme theme, OrderDetails orderDetails, CashfreeNativeCheckoutActivity activity, List upiApps) {
        this.activity = activity;
        this.listener = activity;
        this.orderDetails = orderDetails;
        this.inflater = LayoutInflater.from(parent.getContext());
        this.rootView = inflater.inflate(R.layout.cf_upi_section, parent, false);
        parent.addView(rootView);
        this.transitionRoot = parent;
        this.appsGrid = rootView.findViewById(R.id.cf_upi_apps_grid);
        this.panel = rootView.findViewById(R.id.cf_upi_collect_panel);
        this.expandAnimator = new MultiAdapter(rootView.findViewById(R.id.cf_upi_collect_arrow), theme);
        this.inputLayout = rootView.findViewById(R.id.cf_upi_id_layout);
        this.vpaInput = rootView.findViewById(R.id.cf_upi_id_input);
        this.payButton = rootView.findViewById(R.id.cf_upi_pay_button);
        this.submitButton = payButton;
        MaterialCheckBox checkBox = rootView.findViewById(R.id.cf_upi_save_checkbox);

        ButtonStyler.apply(payButton, orderDetails, theme);
        int[] colors = {Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};
        int[][] states = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        inputLayout.setBoxStrokeColor(colors[0]);
        inputLayout.setHintTextColor(new ColorStateList(states, colors));
        checkBox.setButtonTintList(new ColorStateList(states, colors));
        payButton.setEnabled(false);
        panel.setVisibility(View.GONE);

        this.submitListener = new UpiClickListener(this, 0);
        payButton.setOnClickListener(submitListener);
        rootView.findViewById(R.id.cf_upi_collect_header).setOnClickListener(new UpiClickListener(this, 1));
        vpaInput.addTextChangedListener(new FilterTextWatcher(this, 2));
        vpaInput.setOnEditorActionListener(new UpiEditorActionListener(this));
        vpaInput.setOnFocusChangeListener(new SheetFocusListener(this, 1));
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        checkBox.setChecked(true);

        ArrayList apps = new ArrayList(upiApps);
        if (apps.size() > 6) {
            apps.add(5, new CFUPIApp("More", "More", ""));
        }
        appsGrid.setColumnCount(3);
        new TaskDispatcher(-1, this, apps).run();

        // Beside the app tiles: paying by QR code, whose dialog shows the order's QR image.
        View qrOption = inflater.inflate(R.layout.cf_item_upi_app, appsGrid, false);
        ((ImageView) qrOption.findViewById(R.id.cf_upi_logo)).setImageResource(R.drawable.cf_qr_code);
        ((TextView) qrOption.findViewById(R.id.cf_option_name)).setText(R.string.qr_code);
        qrOption.setOnClickListener(v -> activity.checkoutHandler.payUpi(new PaymentInitiationData(PaymentMode.QR_CODE)));
        GridCellParams params = new GridCellParams();
        params.topMargin = 8;
        params.prepare();
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f);
        qrOption.setLayoutParams(params);
        appsGrid.addView(qrOption);
    }

    /** Typing a UPI id makes UPI the open section. */
    public void onInputFocused(String field) {
        activity.onSectionOpened(PaymentMode.UPI_COLLECT);
    }

    @Override
    public boolean isOpen() {
        return panel.getVisibility() == View.VISIBLE;
    }

    /** Closes the UPI id panel. */
    public void close() {
        if (isOpen()) {
            panel.setVisibility(View.GONE);
            expandAnimator.startPendingAnimation();
        }
    }
}
