/*
 * RecyclerView adapter that shows UPI apps as radio rows, with a single selection tracked by app
 * ID. The upiApps list is assigned from outside. Each bind colors the row from the theme, checks
 * the radio only when the row's app ID equals selectedAppId, sets the display name and decodes a
 * Base64 icon into a bitmap. Each row layout gets a RadioOptionClickListener with code 1 for its
 * position, and the callback given at construction is kept in listener.
 */
package app.payment.sheet;

import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.utils.CFUPIApp;

import java.util.ArrayList;

import events.AdapterEventCallback;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import common.StringUtils;

public final class UpiAppsAdapter extends Adapter {

    public final AdapterEventCallback listener;
    public final CFTheme theme;

    /**
     * Holds CFUPIApp items; each one is cast on read, so any other type throws ClassCastException
     * during bind.
     */
    public ArrayList upiApps = new ArrayList();

    /**
     * Null or empty means no app is selected, so every radio is unchecked.
     */
    public String selectedAppId = null;

    public UpiAppsAdapter(CFTheme theme, AdapterEventCallback adapterEventCallback) {
        this.theme = theme;
        this.listener = adapterEventCallback;
    }

    @Override
    public final int getItemCount() {
        return this.upiApps.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        View view = ((UpiAppViewHolder) viewHolder).itemView;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.upi_app_layout);
        ImageView imageView = (ImageView) view.findViewById(R.id.upi_app_img);
        TextView textView = (TextView) view.findViewById(R.id.upi_app_title);
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) view.findViewById(R.id.upi_app_radio);
        // A checked radio takes the theme's navigation bar background color, and an unchecked one
        // takes a fixed color.
        int[] colors = {Color.parseColor(this.theme.getNavigationBarBackgroundColor()), -7829368};
        int parseColor = Color.parseColor(this.theme.getPrimaryTextColor());
        int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        textView.setTextColor(parseColor);
        appCompatRadioButton.setButtonTintList(new ColorStateList(states, colors));
        // Both branches set the check explicitly because rows are reused. For example, with
        // selectedAppId "x", the row whose app ID is "x" is checked, and a reused row that was
        // checked before is unchecked for any other app.
        if (StringUtils.isEmpty(this.selectedAppId) || !this.selectedAppId.equals(((CFUPIApp) this.upiApps.get(position)).getAppId())) {
            appCompatRadioButton.setChecked(false);
        } else {
            appCompatRadioButton.setChecked(true);
        }
        textView.setText(((CFUPIApp) this.upiApps.get(position)).getDisplayName());
        // Flag 2 is Base64.NO_WRAP. If the bytes are not an image, decodeByteArray returns null
        // and the ImageView shows no bitmap.
        byte[] decode = Base64.decode(((CFUPIApp) this.upiApps.get(position)).getBase64Icon(), 2);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        // A new listener is made on every bind so it carries the row's current position.
        relativeLayout.setOnClickListener(new RadioOptionClickListener(this, appCompatRadioButton, position, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with no parent, so its root layout params from XML are not applied.
        return new UpiAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_item_upi_app_row, null));
    }

    @Override
    public final void onViewRecycled(ViewHolder viewHolder) {
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ((UpiAppViewHolder) viewHolder).itemView.findViewById(R.id.upi_app_radio);
    }
}
