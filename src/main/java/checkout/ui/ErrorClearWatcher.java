/*
 * Watches the name field (action 1) or the CVV field (action 0) of a CardPaymentView. While the
 * text changes it turns off that field's error. After each change it re-runs collectAndEnablePay
 * so the pay button follows the form's state.
 */
package checkout.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorClearWatcher implements TextWatcher {

    public final int action;
    public final CardPaymentView owner;

    public ErrorClearWatcher(CardPaymentView cardPaymentView, int action) {
        this.action = action;
        this.owner = cardPaymentView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both branches make the same call, so any action value revalidates the whole form.
        switch (action) {
            case 0:
                CardPaymentView.collectAndEnablePay(this.owner);
                break;
            default:
                CardPaymentView.collectAndEnablePay(this.owner);
        }
    }

    private void noopBeforeChange(final int seq, int action, int end, final CharSequence s) {
    }

    private void noopOnChange(final int seq, int action, int end, final CharSequence s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (action) {
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Action 0 clears the CVV error; any other value clears the name error.
        switch (action) {
            case 0:
                this.owner.cvvLayout.setErrorEnabled(false);
                return;
            default:
                this.owner.nameLayout.setErrorEnabled(false);
        }
    }
}
