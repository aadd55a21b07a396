/*
 * Inflates a section header into the container, tints its icon container, header icon, expand icon
 * and text from CFTheme, and routes header taps to PaymentSheetClickListener with action 3. The
 * activity, order details and payment-method list are kept as public fields. isOpen always returns
 * false and open does nothing, so this view never expands a body of its own.
 */
package checkout.ui;

import app.payment.R;
import androidx.core.view.ViewCompat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.payment.sheet.PaymentSheetClickListener;

import common.StringUtils;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.List;

public final class WalletHeaderView
        extends StringUtils {
    public final CashfreeNativeCheckoutActivity activity;
    public final OrderDetails orderDetails;
    public final List paymentMethods;

    public WalletHeaderView(final ViewGroup container,
                            final CFTheme theme,
                            final OrderDetails orderDetails,
                            final CashfreeNativeCheckoutActivity activity,
                            final List paymentMethods) {
        final View view = LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.cf_emi_section, container);
        this.activity = activity;
        this.orderDetails = orderDetails;
        this.paymentMethods = paymentMethods;
        final TextView headerText = view.findViewById(2131296903);
        LinearLayoutCompat headerIconContainer = view.findViewById(2131296942);
        ImageView headerIcon = view.findViewById(2131296581);
        ImageView expandIcon = view.findViewById(2131296579);
        // Color.parseColor throws for a theme colour string it cannot parse, so the constructor
        // fails on an invalid primary text colour.
        int secondaryColor = Color.parseColor(theme.getPrimaryTextColor());
        int white = Color.WHITE;
        // The expand icon uses the primary text colour when enabled and white when disabled.
        expandIcon.setImageTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}},
                new int[]{secondaryColor, white}
        ));
        RelativeLayout header = view.findViewById(2131296742);
        int themeColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        // textColor is parsed from the same primary text colour as secondaryColor, so the header
        // text matches the enabled expand icon.
        int textColor = Color.parseColor(theme.getPrimaryTextColor());
        ColorStateList colorStateList = ColorStateList.valueOf(themeColor);
        ViewCompat.setBackgroundTintList(headerIconContainer, colorStateList);

        headerIcon.setImageTintList(ColorStateList.valueOf(themeColor));
        headerText.setTextColor(textColor);
        // This instance is passed to the listener together with action 3.
        header.setOnClickListener(new PaymentSheetClickListener(this, 3));
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final void open() {
    }
}
