package app.checkout.card;

import android.view.View;

/**
 * When a card form field gains focus, validates the fields that come before it
 * and shows inline errors for them.
 */
public final class CardFieldFocusListener implements View.OnFocusChangeListener {
  public final int kind;
  public final CardFormViewHolder form;

  public CardFieldFocusListener(CardFormViewHolder form, int kind) {
    this.kind = kind;
    this.form = form;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.kind) {
      // Focus on the number (0), expiry (1) or CVV (other) field maps to the id one higher, so
      // only the fields before the focused one are flagged.
      case 0: {
          if (hasFocus) {
            form.validateField(2);
          }
          break;
        }

      case 1: {
          if (hasFocus) {
            form.validateField(3);
          }
          break;
        }

      default: {
          if (hasFocus) {
            form.validateField(4);
          }
          break;
        }
    }
  }
}
