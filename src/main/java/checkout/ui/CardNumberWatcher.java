/*
 * Formats the card-number field of a CardPaymentView as the user types, keeps the cursor where
 * CardUtil's formatter places it, and shows or hides the card-brand icon. Once the text is already
 * in formatted shape, it re-runs the pay-button check. onTextChanged turns off the field's error
 * before each edit settles.
 */
package checkout.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;

/**
 * Formats the card number
 * Shows the card type icon based on card number
 */
public final class CardNumberWatcher implements TextWatcher {

    public final CardPaymentView owner;

    public CardNumberWatcher(CardPaymentView owner) {
        this.owner = owner;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void afterTextChanged(Editable s) {
        String original = s.toString();
        CardUtil.CardFormatResult formatResult = CardUtil.getCardNumberFormatted(original,
                this.owner.numberInput.getSelectionStart());
        CardType cardType = CardUtil.getCardType(s.toString());
        // A card type with no front image hides the icon, so the previous brand's image does not
        // stay on screen.
        if (cardType.getFrontResource() == null) {
            this.owner.cardTypeIcon.setVisibility(ImageView.GONE);
        } else {
            this.owner.cardTypeIcon.setImageResource(cardType.getFrontResource());
            this.owner.cardTypeIcon.setVisibility(ImageView.VISIBLE);
        }
        // setText re-enters afterTextChanged with the formatted text, so validation is left to
        // that nested pass and this pass returns.
        if (formatResult.isUpdated()) {
            this.owner.numberInput.setText(formatResult.getFormattedNumber());
            this.owner.numberInput.setSelection(formatResult.getCursorPosition());
            return;
        }

        CardPaymentView.collectAndEnablePay(this.owner);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.owner.numberLayout.setErrorEnabled(false);
    }
}
