/*
 * Reformats the card number on each edit and shows the logo of the detected brand. It re-evaluates
 * the Pay button once the text needs no more reformatting.
 */
package app.checkout.card;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;

/** Formats the card number as it is typed, shows the card brand logo and
 *  re-evaluates the Pay button. */
public final class CardNumberWatcher implements TextWatcher {
  public final CardFormViewHolder form;

  public CardNumberWatcher(CardFormViewHolder form) {
    this.form = form;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // Hides any number error set by validateField as soon as the user edits the field.
    form.numberLayout.setErrorEnabled(false);
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String currentText = editable.toString();
    CardUtil.CardFormatResult formatResult =
        CardUtil.getCardNumberFormatted(currentText, form.numberInput.getSelectionStart());

    CardType type = CardUtil.getCardType(editable.toString());
    if (type.getFrontResource() == null) {
      form.cardLogo.setVisibility(View.GONE);
    } else {
      form.cardLogo.setImageResource(type.getFrontResource());
      form.cardLogo.setVisibility(View.VISIBLE);
    }

    // setText fires this watcher again, so the Pay button is refreshed on the pass whose text
    // needs no further change. setSelection puts the cursor at the position computed from the
    // pre-format selection.
    if (formatResult.isUpdated()) {
      form.numberInput.setText(formatResult.getFormattedNumber());
      form.numberInput.setSelection(formatResult.getCursorPosition());
    } else {
      CardFormViewHolder.refreshPayButton(form);
    }
  }
}
