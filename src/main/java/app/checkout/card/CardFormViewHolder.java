/*
 * Binds the card-entry form views, themes them and attaches the listeners that drive the form.
 * Each field's text watcher hides that field's error while the user types and then calls
 * refreshPayButton, which keeps Pay disabled until every field passes its check. Focus listeners
 * on the number, expiry and CVV fields call validateField with 2, 3 and 4, so moving into a field
 * flags errors only on the fields above it. Both checks share isLengthValidForCardType, so a
 * 15-digit AMEX or 14-digit Diners number counts as complete.
 */
package app.checkout.card;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the card-entry form and wires up its behaviour:
 * validation when a field gains focus, input formatting, per-field error
 * clearing and the Pay button state.
 */
public final class CardFormViewHolder extends ViewHolder {
  public final LinearLayoutCompat formLayout;
  public final TextInputLayout nameLayout;
  public final TextInputEditText nameInput;
  public final TextInputLayout numberLayout;
  public final TextInputEditText numberInput;
  public final ImageView cardLogo;
  public final TextInputLayout expiryLayout;
  public final TextInputEditText expiryInput;
  public final TextInputLayout cvvLayout;
  public final TextInputEditText cvvInput;
  public final MaterialButton payButton;

  public CardFormViewHolder(@NonNull final View itemView, final CFTheme theme) {
    super(itemView);
    formLayout = itemView.findViewById(R.id.cf_payment_ll_gross_detail);
    nameLayout = itemView.findViewById(R.id.card_holder_name_layout);
    nameInput = itemView.findViewById(R.id.cf_payment_et_card_holder_name);
    numberLayout = itemView.findViewById(R.id.card_number_layout);
    numberInput = itemView.findViewById(R.id.payment_et_card_no);
    cardLogo = itemView.findViewById(R.id.cf_card_logo);
    expiryLayout = itemView.findViewById(R.id.expiry_month_year_layout);
    expiryInput = itemView.findViewById(R.id.cf_payment_et_month_year);
    cvvLayout = itemView.findViewById(R.id.cvv_layout);
    cvvInput = itemView.findViewById(R.id.payment_et_cvv);
    payButton = itemView.findViewById(R.id.button_pay);

    // Pay starts disabled and the brand logo starts hidden; the watchers turn them on once valid
    // input arrives.
    payButton.setEnabled(false);
    cardLogo.setVisibility(View.GONE);

    // Errors start hidden; validateField turns them on and each watcher's onTextChanged hides them
    // again.
    nameLayout.setErrorEnabled(false);
    numberLayout.setErrorEnabled(false);
    expiryLayout.setErrorEnabled(false);
    cvvLayout.setErrorEnabled(false);

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so an
    // unusable theme colour makes construction fail.
    int[] colors = {Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};
    // Hint colour follows the enabled state: the theme colour when enabled and gray when disabled,
    // because the minus sign negates the state.
    int[][] states = new int[][] {new int[] {android.R.attr.state_enabled}, new int[] {-android.R.attr.state_enabled}};
    ColorStateList colorStateList = new ColorStateList(states, colors);

    nameLayout.setBoxStrokeColor(colors[0]);
    nameLayout.setHintTextColor(colorStateList);
    numberLayout.setBoxStrokeColor(colors[0]);
    numberLayout.setHintTextColor(colorStateList);
    expiryLayout.setBoxStrokeColor(colors[0]);
    expiryLayout.setHintTextColor(colorStateList);
    cvvLayout.setBoxStrokeColor(colors[0]);
    cvvLayout.setHintTextColor(colorStateList);

    // The kind argument maps to a validateField call: 0 gives 2, 1 gives 3, and any other value
    // gives 4.
    numberInput.setOnFocusChangeListener(new CardFieldFocusListener(this, 0));
    expiryInput.setOnFocusChangeListener(new CardFieldFocusListener(this, 1));
    cvvInput.setOnFocusChangeListener(new CardFieldFocusListener(this, 2));

    nameInput.addTextChangedListener(new ErrorClearingWatcher(this, 0));
    numberInput.addTextChangedListener(new CardNumberWatcher(this));
    // A fresh one-slot array holds the text seen before each edit, and kind 0 makes the watcher
    // cast its owner to this class.
    expiryInput.addTextChangedListener(new ExpiryDateWatcher(this, new String[1], 0));
    cvvInput.addTextChangedListener(new ErrorClearingWatcher(this, 1));
  }

  /** Enables the Pay button only when all fields are filled and the card number is valid. */
  public static void refreshPayButton(CardFormViewHolder form) {
    // The button is disabled first so that any early return below leaves it off; it is enabled
    // only after all four checks pass.
    form.payButton.setEnabled(false);
    if (!(form.nameInput.getText() != null
            && (form.nameInput.getText().toString().trim().length() >= 3))) {
      return;
    }
    // A sanitised number of 16 or more digits passes. A shorter number passes only through the
    // brand rule, so 14 digits pass for Diners but not for AMEX.
    if (!((form.numberInput.getText() != null
                 && (CardUtil
                            .getCardNumberSanitised(form.numberInput.getText().toString())
                            .length()
                        >= 16))
            || form.isLengthValidForCardType())) {
      return;
    }
    // Expiry must be exactly five characters, as in MM/YY, and must also be accepted by
    // CardUtil.isValidDateInMMYY.
    if (!(form.expiryInput.getText() != null
            && (form.expiryInput.getText().toString().length() == 5)
            && CardUtil.isValidDateInMMYY(form.expiryInput.getText().toString()))) {
      return;
    }
    if (!(form.cvvInput.getText() != null
            && (form.cvvInput.getText().toString().trim().length() >= 3))) {
      return;
    }

    form.payButton.setEnabled(true);
  }

  /** AMEX (15 digits) and Diners Club (14 digits) cards have shorter numbers than 16. */
  public final boolean isLengthValidForCardType() {
    // Brand is detected from the raw text and length from the sanitised text; an AMEX number with
    // 15 digits gives true, and with 14 gives false.
    final boolean isAmexCard =
        CardUtil.getCardType(numberInput.getText().toString()) == CardType.AMEX
        && CardUtil.getCardNumberSanitised(numberInput.getText().toString()).length() >= 15;
    final boolean isDinersCard =
        CardUtil.getCardType(numberInput.getText().toString()) == CardType.DINERSCLUB
        && CardUtil.getCardNumberSanitised(numberInput.getText().toString()).length() >= 14;
    return isAmexCard || isDinersCard;
  }

  /**
   * Validates the fields that come before the given field and shows inline errors for them.
   * Field ids: 1=name, 2=card number, 3=expiry, 4=cvv.
   */
  public void validateField(final int fieldId) {
    // Each step returns before reaching the field being entered: 2 checks only the name, 3 adds
    // the number, and 4 adds the expiry. CVV is never checked here, and this method only sets
    // errors, never clears them.
    if (fieldId == 1) {
      return;
    }
    if (!(nameInput.getText() != null
            && (nameInput.getText().toString().trim().length() >= 3))) {
      nameLayout.setError("Enter card holder's name.");
      nameLayout.setErrorEnabled(true);
    }

    if (fieldId == 2) {
      return;
    }
    if (!((numberInput.getText() != null
               && (CardUtil
                          .getCardNumberSanitised(numberInput.getText().toString())
                          .length()
                      >= 16))
        || isLengthValidForCardType())) {
      numberLayout.setError("Enter a valid card number.");
      numberLayout.setErrorEnabled(true);
    }

    if (fieldId == 3) {
      return;
    }
    // The two messages separate a wrong shape (not five characters) from a five-character value
    // that CardUtil rejects.
    if (expiryInput.getText() == null) {
      expiryLayout.setError("Expiry in MM/YY.");
      expiryLayout.setErrorEnabled(true);
    } else {
      String date = expiryInput.getText().toString();
      if (date.length() != 5) {
        expiryLayout.setError("Expiry in MM/YY.");
        expiryLayout.setErrorEnabled(true);
      } else if (!CardUtil.isValidDateInMMYY(date)) {
        expiryLayout.setError("Enter valid date in MM/YY.");
        expiryLayout.setErrorEnabled(true);
      }
    }
  }
}
