/*
 * Runs on the UI thread for one polling outcome of the QR dialog. Mode 0, used on failure, records
 * the transaction as failed, passes the session's order ID to the activity's onPVVerified, and
 * closes the dialog. Any other mode, used on completion, plays a circular reveal of the root
 * layout if the dialog is still showing; RevealAnimatorListener continues after the animation.
 */
package app.payment.sheet;

import android.animation.Animator;
import android.view.ViewAnimationUtils;

import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class RevealRunnable implements Runnable {
    public final int mode;
    public final PollingCallback owner;
    public final CFDropCheckoutPayment payment;

    public RevealRunnable(PollingCallback owner, CFDropCheckoutPayment payment, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payment = payment;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                CFPersistence.getInstance().setStatus(TxnState.FAILED);
                QrPaymentDialog dialog = this.owner.sheet;
                dialog.activity.onPVVerified(this.payment.getCfSession().getOrderId());
                dialog.dismiss();
                return;
            default:
                QrPaymentDialog qrPaymentDialog = this.owner.sheet;
                // The dialog may already be closed, for example because the countdown ran out, so
                // no animation starts on a view that is no longer shown.
                if (!qrPaymentDialog.isShowing()) {
                    return;
                }
                int left = qrPaymentDialog.rootLayout.getLeft();
                // Despite their names, right and bottom hold the center of the root layout.
                // Example: left 0, right 1080, top 0 and bottom 1920 give a center of (540, 960).
                // The end radius, max(1080, 1920) = 1920, then covers the whole view from that
                // point.
                int right = (qrPaymentDialog.rootLayout.getRight() + left) / 2;
                int top = qrPaymentDialog.rootLayout.getTop();
                int bottom = (qrPaymentDialog.rootLayout.getBottom() + top) / 2;
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(qrPaymentDialog.rootLayout, right, bottom, 0.0f, Math.max(qrPaymentDialog.rootLayout.getWidth(), qrPaymentDialog.rootLayout.getHeight()));
                createCircularReveal.setDuration(500L);
                createCircularReveal.addListener(new RevealAnimatorListener(qrPaymentDialog, this.payment));
                // The root layout is made visible just before the reveal starts, so the animation
                // can be seen.
                qrPaymentDialog.rootLayout.setVisibility(0);
                createCircularReveal.start();
                return;
        }
    }
}
