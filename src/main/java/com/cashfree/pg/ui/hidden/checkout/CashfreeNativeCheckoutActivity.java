package com.cashfree.pg.ui.hidden.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.checkout.NativeCheckoutHandler;
import app.checkout.OrderStatusHandler;
import app.checkout.ui.EventPublishTask;
import app.checkout.ui.FailureEventTask;
import app.checkout.ui.NativeCheckoutCallbacks;
import app.checkout.ui.PaymentModeMapper;
import app.checkout.ui.QRCodeCallback;
import app.checkout.ui.ViewUpdateTask;
import app.payment.R;
import app.payment.sheet.CheckoutListener;
import app.payment.sheet.ConfirmationDialog;
import app.payment.sheet.EmiOptionsSheet;
import app.payment.sheet.QrPaymentDialog;
import app.payment.sheet.SavedCardSheet;
import app.task3.TaskDispatcher;

import cards.SavedCardsAdapter;
import cards.SavedCardsCallbacks;

import checkout.ui.CardPaymentView;
import checkout.ui.PaymentSection;
import checkout.ui.UpiAppsSheet;
import checkout.ui.WalletHeaderView;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import imagecache.ImageCache;

import session.PaymentSessionManager;

import java.util.ArrayList;

/**
 * The native checkout screen. It loads the order's configuration through its handler b, shows one
 * section per payment mode, hands the chosen payment to the payment service (k) and reports the
 * outcome to the merchant once: verified (n) or failed (m).
 */
public final class CashfreeNativeCheckoutActivity extends AppCompatActivity
        implements CheckoutListener, SavedCardsCallbacks, CFCheckoutResponseCallback {
    public static final int J = 0;

    public NativeCheckoutHandler b;
    /** Container of the saved cards section. */
    public LinearLayoutCompat c;
    public UpiAppsSheet e;
    /** The pay-later section. */
    public PaymentSection p;
    public CardPaymentView q;
    public SavedCardsAdapter s;
    /** The loader shown while a request runs. */
    public View t;
    public CFTheme u;
    public Dialog v;
    public Dialog w;
    public EmiOptionsSheet x;
    public Dialog y;
    public QrPaymentDialog A;
    public Dialog B;
    /** Set once the outcome has been reported; nothing is reported after it. */
    public boolean C;
    /** Whether the quick-checkout sheet is offered. */
    public boolean D = true;
    /** The payment option last handed to the payment service. */
    public PaymentInitiationData F;

    public PaymentSection netBankingSection;
    public PaymentSection walletSection;
    public ViewGroup sections;
    public QRCodeCallback qrCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_checkout_activity);
        CFDropCheckoutPayment payment = PaymentSessionManager.instance.getPayment();
        u = payment.getTheme();
        t = findViewById(R.id.cf_loader);
        c = findViewById(R.id.cf_saved_cards_container);
        sections = findViewById(R.id.cf_payment_sections);
        ImageCache.INSTANCE.init(this);
        b = new NativeCheckoutHandler(this, new NativeCheckoutCallbacks(this, 0));
        b.session = payment.getCfSession();
        qrCallback = new QRCodeCallback(this);
        CFCorePaymentGatewayService.getInstance().setQRCallback(qrCallback);
        CFCorePaymentGatewayService.getInstance().setCheckoutCallback(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                CashfreeNativeCheckoutActivity activity = CashfreeNativeCheckoutActivity.this;
                new ConfirmationDialog(activity, activity.u, new NativeCheckoutCallbacks(activity, 0)).show();
            }
        });
        t.setVisibility(View.VISIBLE);
        ((ConfigRepo) b.repos.configRepo).getConfig(b.session, b);
    }

    /** Back from a payment app: the loader goes and the order's status decides the outcome. */
    @Override
    protected void onResume() {
        super.onResume();
        if (F != null && !C) {
            t.setVisibility(View.GONE);
            ((ReconRepo) b.repos.reconRepo).getOrderStatus(b.session, new OrderStatusHandler(b));
        }
    }

    @Override
    protected void onDestroy() {
        b.release();
        super.onDestroy();
    }

    /** Adds a section for every payment mode of the configuration, in the order given. */
    public final void showPaymentModes(ConfigResponse config, ArrayList methods, ArrayList upiApps) {
        t.setVisibility(View.GONE);
        OrderDetails details = config.getOrderDetails();
        PaymentModes modes = config.getPaymentModes();
        for (Object method : methods) {
            switch (PaymentModeMapper.$SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[((CFPaymentModes) method).ordinal()]) {
                case 1:
                    e = new UpiAppsSheet(sections, u, details, this, upiApps == null ? new ArrayList() : upiApps);
                    break;
                case 2:
                    new WalletHeaderView(sections, u, details, this, modes.getEMI());
                    break;
                case 3:
                    netBankingSection = new PaymentSection(sections, u, details, this, modes.getNetBanking());
                    break;
                case 4:
                    walletSection = new PaymentSection(sections, modes.getWallet(), details, config.getCustomer(), u, this, 2);
                    break;
                case 5:
                    p = new PaymentSection(sections, modes.getPayLater(), details, config.getCustomer(), u, this, 1);
                    break;
                case 6:
                    q = new CardPaymentView(sections, details, u, config.getFeatureConfig(), this);
                    break;
                default:
                    break;
            }
        }
    }

    /** Hides the keyboard. */
    public final void h() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A section was closed. */
    public final void j() {
        h();
    }

    /** Hands the payment to the payment service, with the option it was made from. */
    public final void k(CFPayment payment, PaymentInitiationData data) {
        F = data;
        t.setVisibility(View.VISIBLE);
        try {
            CFCorePaymentGatewayService.getInstance().doPayment(this, payment);
        } catch (CFException ex) {
            t.setVisibility(View.GONE);
            m(CFUtil.getFailedResponse(ex.getMessage()));
        }
    }

    /** The section of the given mode was opened: every other open section closes. */
    public final void l(PaymentMode mode) {
        if (q != null && mode != PaymentMode.CARD && q.expanded) {
            q.reset();
            q.collapse();
        }
        close(netBankingSection, mode != PaymentMode.NET_BANKING);
        close(p, mode != PaymentMode.PAY_LATER);
        close(walletSection, mode != PaymentMode.WALLET);
        if (e != null && mode != PaymentMode.UPI_COLLECT) {
            e.close();
        }
    }

    private static void close(PaymentSection section, boolean other) {
        if (section != null && other && section.expanded) {
            section.body.setVisibility(View.GONE);
            section.expanded = false;
            section.expandAnimator.startPendingAnimation();
        }
    }

    /** Reports the failure to the merchant and closes the screen. */
    public final void m(final CFErrorResponse error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (C) {
                    return;
                }
                C = true;
                new FailureEventTask(0, error, b.currentOrderId()).run();
                finish();
            }
        });
    }

    /** Reports the order for verification to the merchant and closes the screen. */
    public final void n(final String orderId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (C) {
                    return;
                }
                C = true;
                new EventPublishTask(orderId, 0).run();
                finish();
            }
        });
    }

    public final void onPVVerified(String orderId) {
        n(orderId);
    }

    public final void onPVCancelled() {
        m(CFUtil.getResponseFromError(CFUtil.getCancelledResponse()));
    }

    /** The QR code expired unpaid. */
    public final void onPVFailed() {
        m(CFUtil.getResponseFromError(CFUtil.getExpiredResponse()));
    }

    @Override
    public final void onPaymentVerify(String orderID) {
        n(orderID);
    }

    @Override
    public final void onPaymentFailure(CFErrorResponse error, String orderID) {
        new TaskDispatcher(22, qrCallback, error).run();
    }

    @Override
    public final void onSavedCardClicked(SavedCardsResponse.SavedCards savedCard) {
        if (B != null && B.isShowing()) {
            B.dismiss();
        }
        B = new SavedCardSheet(this, u, savedCard, this);
        B.show();
    }
}
