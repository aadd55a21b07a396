/*
 * Inserts the slash in an MM/YY expiry field automatically and re-checks the Pay button. Kind 0
 * casts the owner to CardFormViewHolder and any other kind casts it to CardPaymentView; both
 * branches run the same steps on their own views. The one-slot array carries the text from
 * beforeTextChanged to afterTextChanged, so for each edit the two calls must come in that order.
 */
package app.checkout.card;

import android.text.Editable;
import android.text.TextWatcher;

import checkout.ui.CardPaymentView;

public final class ExpiryDateWatcher implements TextWatcher {
  public final int kind;
  public final Object owner;
  public final String[] previousText;

  public ExpiryDateWatcher(Object owner, String[] previousText, int id) {
    this.kind = id;
    this.owner = owner;
    this.previousText = previousText;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    switch (this.kind) {
      case 0: {
          String currentText = charSequence.toString();
          previousText[0] = currentText;
          break;
        }
      default: {
          String currentText = charSequence.toString();
          previousText[0] = currentText;
          break;
        }
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    switch (this.kind) {
      case 0: {
          ((CardFormViewHolder) owner).expiryLayout.setErrorEnabled(false);
          break;
        }
      default: {
          ((CardPaymentView) owner).expiryLayout.setErrorEnabled(false);
          break;
        }
    }
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    switch (this.kind) {
      case 0: {
          int previousLength = previousText[0].length();
          int currentLength = editable.length();
          CardFormViewHolder owner = (CardFormViewHolder) this.owner;
          // The slash is added only when the text grew and now has two characters: typing the
          // second digit of "12" gives "12/" with the cursor at 3. Deleting back to two characters
          // leaves the text alone, so a backspace can remove the slash.
          if (previousLength < currentLength && editable.length() == 2) {
            owner.expiryInput.setText(editable + "/");
            owner.expiryInput.setSelection(3);
          } else {
            CardFormViewHolder.refreshPayButton(owner);
          }
          break;
        }
      default: {
          int previousLength = previousText[0].length();
          int currentLength = editable.length();
          CardPaymentView owner = (CardPaymentView) this.owner;
          if (previousLength < currentLength && editable.length() == 2) {
            owner.expiryInput.setText(editable + "/");
            owner.expiryInput.setSelection(3);
          } else {
            CardPaymentView.collectAndEnablePay(owner);
          }
          break;
        }
    }
  }
}
