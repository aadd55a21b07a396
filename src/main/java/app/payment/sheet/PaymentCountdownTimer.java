/*
 * Counts down the QR dialog's time limit and shows the time left as minutes and seconds on each
 * tick. When time runs out it reports failure to the activity and closes the dialog.
 */
package app.payment.sheet;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public final class PaymentCountdownTimer extends CountDownTimer {
    public final QrPaymentDialog sheet;

    public PaymentCountdownTimer(QrPaymentDialog sheet, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.sheet = sheet;
    }

    @Override
    public void onFinish() {
        // 00:00 is set explicitly because the last tick may not land on zero. Dismissing then
        // cancels both timers through the dialog's dismiss listener.
        this.sheet.timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, 0));
        this.sheet.activity.onPVFailed();
        this.sheet.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: with 272500 ms left, minutes is 4 and seconds is 272 % 60 = 32, shown as
        // "04:32".
        int minutes = (int) (millisUntilFinished / 60000);
        int seconds = (int) ((millisUntilFinished / 1000) % 60);
        TextView textView = this.sheet.timerText;
        textView.setText(String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
    }
}
