/*
 * Kind 0 serves the name field and any other kind serves the CVV field. Each keystroke hides that
 * field's error, then re-runs refreshPayButton.
 */
package app.checkout.card;

import android.text.Editable;
import android.text.TextWatcher;

/** Clears a field's error and re-evaluates the Pay button as the user types. */
public final class ErrorClearingWatcher implements TextWatcher {
  public final int kind;
  public final CardFormViewHolder form;

  public ErrorClearingWatcher(CardFormViewHolder form, int kind) {
    this.kind = kind;
    this.form = form;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    // Nothing needs recording before the change, so every kind does nothing here.
    switch (this.kind) {
      default:
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    switch (this.kind) {
      case 0: {
          form.nameLayout.setErrorEnabled(false);

          break;
        }
      default: {
          form.cvvLayout.setErrorEnabled(false);

          break;
        }
    }
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Both branches are the same, so the Pay button is re-checked after every edit to either
    // field.
    switch (this.kind) {
      case 0: {
          CardFormViewHolder.refreshPayButton(form);
          break;
        }
      default: {
          CardFormViewHolder.refreshPayButton(form);
          break;
        }
    }
  }
}
