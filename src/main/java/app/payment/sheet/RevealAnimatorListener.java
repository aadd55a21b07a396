/*
 * After the success reveal animation ends, waits one second and then posts a TaskDispatcher task,
 * with this listener and the payment, on the root layout, so the revealed view stays on screen for
 * that second.
 */
package app.payment.sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import app.task.TaskDispatcher;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CFDropCheckoutPayment payment;
    public final QrPaymentDialog sheet;

    public RevealAnimatorListener(QrPaymentDialog sheet, CFDropCheckoutPayment payment) {
        this.sheet = sheet;
        this.payment = payment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.sheet.rootLayout.postDelayed(new TaskDispatcher(24, this, this.payment), 1000L);
    }
}
