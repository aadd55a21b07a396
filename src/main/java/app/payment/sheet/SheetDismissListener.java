/*
 * Click handler for ConfirmationDialog's buttons. Code 0 only dismisses. Any other code calls the
 * dialog callback's onCheckoutClosed first and then dismisses, so the callback runs while the
 * dialog is still showing.
 */
package app.payment.sheet;

import android.view.View;

public final class SheetDismissListener implements View.OnClickListener {
    public final int action;

    public final ConfirmationDialog dialog;

    public SheetDismissListener(ConfirmationDialog confirmationDialog, int action) {
        this.action = action;
        this.dialog = confirmationDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.callback.onCheckoutClosed();
                this.dialog.dismiss();
                break;
        }
    }
}
