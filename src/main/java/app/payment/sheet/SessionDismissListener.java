/*
 * Stops both of the QR dialog's timers whenever the dialog is dismissed, so the countdown cannot
 * report failure afterwards and the polling timer stops once the dialog is gone.
 */
package app.payment.sheet;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public final class SessionDismissListener implements DialogInterface.OnDismissListener {
    public final QrPaymentDialog sheet;

    public SessionDismissListener(QrPaymentDialog qrPaymentDialog) {
        this.sheet = qrPaymentDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        CountDownTimer countDownTimer = this.sheet.timeoutTimer;
        // The null checks cover a dismissal that happens before onCreate has created the timers.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PaymentCountdownTimer paymentCountdownTimer = this.sheet.countdownTimer;
        if (paymentCountdownTimer != null) {
            paymentCountdownTimer.cancel();
        }
    }
}
