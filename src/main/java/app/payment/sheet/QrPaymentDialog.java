/*
 * Dialog that shows a payment QR code decoded from a Base64 string and waits for the payment to be
 * confirmed. onCreate starts two timers together. One is returned by the verification DAO's
 * startRecon, whose polling reports through PollingCallback. The other is a five-minute
 * PaymentCountdownTimer that shows the time left and fails the payment when it ends. However the
 * dialog closes, SessionDismissListener cancels both timers.
 */
package app.payment.sheet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.utils.CFQRUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatDialog;
import app.checkout.ui.NativeCheckoutCallbacks;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import session.PaymentSessionManager;
import androidx.core.view.ViewCompat;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class QrPaymentDialog extends AppCompatDialog {
    /**
     * Receives onPVFailed and onPVVerified. It is the fourth constructor argument, separate from
     * the activity the dialog is attached to.
     */
    public final CashfreeNativeCheckoutActivity activity;
    public MaterialButton actionButton;
    /**
     * Both timers stay null until onCreate runs, and the dismiss listener checks for that.
     */
    public PaymentCountdownTimer countdownTimer;
    public LinearLayoutCompat footerLayout;
    public final String qrBase64;
    public final ReconRepo reconManager;
    public CoordinatorLayout rootLayout;
    public AppCompatImageView qrImage;
    public TextView timerText;
    public TextView statusText;
    public ProgressBar progress;
    public CountDownTimer timeoutTimer;
    public final CFTheme theme;
    public final PaymentVerificationDAO verificationDao;

    public QrPaymentDialog(CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity, String qrBase64, CFTheme theme, CashfreeNativeCheckoutActivity callbackActivity) {
        super(cashfreeNativeCheckoutActivity, 0);
        this.qrBase64 = qrBase64;
        this.theme = theme;
        this.activity = callbackActivity;
        // Each DAO gets its own single-thread executor for its background work.
        this.verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), new NativeCheckoutCallbacks(cashfreeNativeCheckoutActivity, 4));
        this.reconManager = new ReconRepo(Executors.newSingleThreadExecutor(), new NativeCheckoutCallbacks(cashfreeNativeCheckoutActivity, 5));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qr);
        this.qrImage = (AppCompatImageView) findViewById(R.id.qrImage);
        this.actionButton = (MaterialButton) findViewById(R.id.actionButton);
        this.progress = (ProgressBar) findViewById(R.id.progress);
        this.timerText = (TextView) findViewById(R.id.timer);
        this.statusText = (TextView) findViewById(R.id.status);
        this.footerLayout = (LinearLayoutCompat) findViewById(R.id.footer);
        this.rootLayout = (CoordinatorLayout) findViewById(R.id.root_layout);
        // The user cannot close the dialog with back or an outside tap. It closes only through
        // dismiss calls, such as when the countdown ends or a polling result arrives.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The listener is set before the timers start, so any later dismissal cancels them.
        setOnDismissListener(new SessionDismissListener(this));
        this.qrImage.setImageBitmap(CFQRUtil.getBitmapFromBase64Icon(this.qrBase64));
        // The footer tint, the progress spinner and the timer text use the theme's navigation bar
        // color; the status text uses the primary text color.
        int[] colors = {Color.parseColor(this.theme.getNavigationBarBackgroundColor()), -7829368};
        int parseColor = Color.parseColor(this.theme.getPrimaryTextColor());
        int[][] states = {new int[]{16842910}};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        ViewCompat.setBackgroundTintList(this.footerLayout, colorStateList);
        this.progress.getIndeterminateDrawable().setColorFilter(colors[0], PorterDuff.Mode.MULTIPLY);
        this.timerText.setTextColor(colorStateList);
        this.statusText.setTextColor(parseColor);
        this.actionButton.setOnClickListener(new PaymentSheetClickListener(this, 1));
        // The payment must already be stored in the session manager before the dialog is created,
        // because its session is needed to start polling.
        CFDropCheckoutPayment payment = PaymentSessionManager.instance.getPayment();
        CFSession cfSession = payment.getCfSession();
        PollingCallback pollingCallback = new PollingCallback(this, payment);
        // Polling results go to pollingCallback. The returned timer is kept so that dismissing the
        // dialog can cancel it.
        this.timeoutTimer = this.verificationDao.startRecon(cfSession, 5, pollingCallback);
        // Five minutes is 300000 ms, with a tick every 1000 ms, so the display updates once a
        // second from about 05:00.
        this.countdownTimer = new PaymentCountdownTimer(this, TimeUnit.MINUTES.toMillis(5L), TimeUnit.SECONDS.toMillis(1L));
        // Both timers are assigned before either one starts, so a dismissal caused by a timer
        // finds both fields set.
        this.timeoutTimer.start();
        this.countdownTimer.start();
    }
}
