/*
 * Looks up the text views and radio button of a payment-mode row and tints the radio button from
 * the theme.
 */
package app.checkout.card;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;

public final class UpiAppViewHolder extends ViewHolder {
  public final AppCompatTextView subtitleTextView;
  public final AppCompatTextView titleTextView;
  public final AppCompatRadioButton radioButton;
  public final AppCompatTextView cfPaymentModesCompatTextView;
  public final AppCompatTextView cfPaymentModesTextViewDetail;

  public UpiAppViewHolder(@NonNull View itemView, CFTheme theme) {
    super(itemView);
    this.titleTextView = itemView.findViewById(R.id.cf_payment_modes_textview_title);
    this.subtitleTextView = itemView.findViewById(R.id.cf_payment_modes_textview_subtitle);
    this.cfPaymentModesCompatTextView =
        itemView.findViewById(R.id.cf_payment_modes_textview_miscellaneous);
    this.cfPaymentModesTextViewDetail =
        itemView.findViewById(R.id.cf_payment_modes_textview_detail);
    this.radioButton = itemView.findViewById(R.id.cf_button_radio);

    // Color.parseColor throws IllegalArgumentException if the theme's navigation bar colour string
    // is not a colour.
    int[] colors = {Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};

    // The checked state takes the theme colour and the unchecked state takes gray. The negated
    // attribute matches the unchecked state, and ColorStateList pairs each state with the colour
    // at the same index.
    int[][] states = new int[][] {new int[] {android.R.attr.state_checked}, new int[] {-android.R.attr.state_checked}};

    ColorStateList myList = new ColorStateList(states, colors);

    radioButton.setButtonTintList(myList);
  }
}
