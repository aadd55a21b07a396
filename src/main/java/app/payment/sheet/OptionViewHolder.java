/*
 * View holder for one payment option row. It looks up the row's container, logo, label and radio
 * button once and colors them from the theme. As a SelectableOption it is kept in the adapter's
 * holder set, where OptionClickListener unchecks every holder except the clicked one.
 */
package app.payment.sheet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class OptionViewHolder extends ViewHolder implements SelectableOption {
    public final RelativeLayout container;
    public final CFNetworkImageView logo;
    public final TextView label;
    public final AppCompatRadioButton radio;

    public OptionViewHolder(View view, CFTheme theme) {
        super(view);
        this.container = (RelativeLayout) view.findViewById(R.id.container);
        this.logo = (CFNetworkImageView) view.findViewById(R.id.logo);
        this.label = (TextView) view.findViewById(R.id.label);
        this.radio = (AppCompatRadioButton) view.findViewById(R.id.radio);
        // The radio uses the navigation bar color for the first state set and a fixed color for
        // its negation; the label uses the primary text color.
        int[] colors = {Color.parseColor(theme.getNavigationBarBackgroundColor()), -7829368};
        int parseColor = Color.parseColor(theme.getPrimaryTextColor());
        int[][] states = {new int[]{16842912}, new int[]{-16842912}};
        this.label.setTextColor(parseColor);
        this.radio.setButtonTintList(new ColorStateList(states, colors));
    }
}
