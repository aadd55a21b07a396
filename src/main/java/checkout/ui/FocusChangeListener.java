/*
 * When a card field gains focus, asks its CardPaymentView to flag the fields above it. Field 0
 * checks the name, field 1 adds the card number, and any other value adds the expiry too. Losing
 * focus does nothing.
 */
package checkout.ui;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int field;
    public final CardPaymentView owner;

    public FocusChangeListener(CardPaymentView cardPaymentView, int field) {
        this.field = field;
        this.owner = cardPaymentView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (field) {
            case 0: {
                if (hasFocus) {
                    this.owner.showFieldErrors(2);
                }
                return;
            }
            case 1: {
                if (hasFocus) {
                    this.owner.showFieldErrors(3);
                }
                return;
            }
            default: {
                if (hasFocus) {
                    this.owner.showFieldErrors(4);
                }
            }
        }
    }
}
