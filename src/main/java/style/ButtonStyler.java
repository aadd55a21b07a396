package style;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.button.MaterialButton;

/** Colours a pay button from the theme: theme colours while enabled, gray and white when not. */
public final class ButtonStyler {
    private ButtonStyler() {}

    public static void apply(MaterialButton button, OrderDetails orderDetails, CFTheme theme) {
        int[][] states = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        button.setBackgroundTintList(new ColorStateList(states, new int[]{Color.parseColor(theme.getButtonBackgroundColor()), Color.GRAY}));
        button.setTextColor(new ColorStateList(states, new int[]{Color.parseColor(theme.getButtonTextColor()), Color.WHITE}));
    }
}
