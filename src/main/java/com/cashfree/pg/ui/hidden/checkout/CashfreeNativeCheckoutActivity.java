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
import app.payment.R;
import app.payment.sheet.CheckoutListener;
import app.payment.sheet.ConfirmationDialog;
import app.payment.sheet.EmiOptionsSheet;
import app.payment.sheet.QrPaymentDialog;
import app.payment.sheet.SavedCardSheet;
import app.task.TaskDispatcher;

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
 * The native checkout screen. It loads the order's configuration through its checkoutHandler, shows
 * one section per payment mode, hands the chosen payment to the payment service (initiatePayment)
 * and reports the outcome to the merchant once: verified (reportVerified) or failed (reportFailure).
 */
public final class CashfreeNativeCheckoutActivity extends AppCompatActivity
        implements CheckoutListener, SavedCardsCallbacks, CFCheckoutResponseCallback {
    public NativeCheckoutHandler checkoutHandler;
    /** Container of the saved cards section. */
    public LinearLayoutCompat savedCardsContainer;
    public UpiAppsSheet upiSection;
    /** The pay-later section. */
    public PaymentSection payLaterSection;
    public CardPaymentView cardSection;
    public SavedCardsAdapter savedCardsAdapter;
    /** The loader shown while a request runs. */
    public View loader;
    public CFTheme theme;
    public Dialog upiOptionsSheet;
    public Dialog optionsSheet;
    public EmiOptionsSheet emiSheet;
    public Dialog quickCheckoutSheet;
    public QrPaymentDialog qrDialog;
    public Dialog savedCardSheet;
    /** Set once the outcome has been reported; nothing is reported after it. */
    public boolean outcomeReported;
    /** Whether the quick-checkout sheet is offered. */
    public boolean quickCheckoutOffered = true;
    /** The payment option last handed to the payment service. */
    public PaymentInitiationData initiationData;

    public PaymentSection netBankingSection;
    public PaymentSection walletSection;
    public ViewGroup sections;
    public QRCodeCallback qrCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_checkout_activity);
        CFDropCheckoutPayment payment = PaymentSessionManager.instance.getPayment();
        theme = payment.getTheme();
        loader = findViewById(R.id.cf_loader);
        savedCardsContainer = findViewById(R.id.cf_saved_cards_container);
        sections = findViewById(R.id.cf_payment_sections);
        ImageCache.INSTANCE.init(this);
        checkoutHandler = new NativeCheckoutHandler(this, new NativeCheckoutCallbacks(this, 0));
        checkoutHandler.session = payment.getCfSession();
        qrCallback = new QRCodeCallback(this);
        CFCorePaymentGatewayService.getInstance().setQRCallback(qrCallback);
        CFCorePaymentGatewayService.getInstance().setCheckoutCallback(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                CashfreeNativeCheckoutActivity activity = CashfreeNativeCheckoutActivity.this;
                new ConfirmationDialog(activity, activity.theme, new NativeCheckoutCallbacks(activity, 0)).show();
            }
        });
        loader.setVisibility(View.VISIBLE);
        ((ConfigRepo) checkoutHandler.repos.configRepo).getConfig(checkoutHandler.session, checkoutHandler);
    }

    /** Back from a payment app: the loader goes and the order's status decides the outcome. */
    @Override
    protected void onResume() {
        super.onResume();
        if (initiationData != null && !outcomeReported) {
            loader.setVisibility(View.GONE);
            ((ReconRepo) checkoutHandler.repos.reconRepo).getOrderStatus(checkoutHandler.session, new OrderStatusHandler(checkoutHandler));
        }
    }

    @Override
    protected void onDestroy() {
        checkoutHandler.release();
        super.onDestroy();
    }

    /** Adds a section for every payment mode of the configuration, in the order given. */
    public final void showPaymentModes(ConfigResponse config, ArrayList methods, ArrayList upiApps) {
        loader.setVisibility(View.GONE);
        OrderDetails details = config.getOrderDetails();
        PaymentModes modes = config.getPaymentModes();
        for (Object method : methods) {
            switch (PaymentModeMapper.$SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[((CFPaymentModes) method).ordinal()]) {
                case 1:
                    upiSection = new UpiAppsSheet(sections, theme, details, this, upiApps == null ? new ArrayList() : upiApps);
                    break;
                case 2:
                    new WalletHeaderView(sections, theme, details, this, modes.getEMI());
                    break;
                case 3:
                    netBankingSection = new PaymentSection(sections, theme, details, this, modes.getNetBanking());
                    break;
                case 4:
                    walletSection = new PaymentSection(sections, modes.getWallet(), details, config.getCustomer(), theme, this, 2);
                    break;
                case 5:
                    payLaterSection = new PaymentSection(sections, modes.getPayLater(), details, config.getCustomer(), theme, this, 1);
                    break;
                case 6:
                    cardSection = new CardPaymentView(sections, details, theme, config.getFeatureConfig(), this);
                    break;
                default:
                    break;
            }
        }
    }

    /** Hides the keyboard. */
    public final void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A section was closed. */
    public final void onSectionClosed() {
        hideKeyboard();
    }

    /** Hands the payment to the payment service, with the option it was made from. */
    public final void initiatePayment(CFPayment payment, PaymentInitiationData data) {
        initiationData = data;
        loader.setVisibility(View.VISIBLE);
        try {
            CFCorePaymentGatewayService.getInstance().doPayment(this, payment);
        } catch (CFException ex) {
            loader.setVisibility(View.GONE);
            reportFailure(CFUtil.getFailedResponse(ex.getMessage()));
        }
    }

    /** The section of the given mode was opened: every other open section closes. */
    public final void onSectionOpened(PaymentMode mode) {
        if (cardSection != null && mode != PaymentMode.CARD && cardSection.expanded) {
            cardSection.reset();
            cardSection.collapse();
        }
        close(netBankingSection, mode != PaymentMode.NET_BANKING);
        close(payLaterSection, mode != PaymentMode.PAY_LATER);
        close(walletSection, mode != PaymentMode.WALLET);
        if (upiSection != null && mode != PaymentMode.UPI_COLLECT) {
            upiSection.close();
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
    public final void reportFailure(final CFErrorResponse error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (outcomeReported) {
                    return;
                }
                outcomeReported = true;
                new FailureEventTask(0, error, checkoutHandler.currentOrderId()).run();
                finish();
            }
        });
    }

    /** Reports the order for verification to the merchant and closes the screen. */
    public final void reportVerified(final String orderId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (outcomeReported) {
                    return;
                }
                outcomeReported = true;
                new EventPublishTask(orderId, 0).run();
                finish();
            }
        });
    }

    public final void onPVVerified(String orderId) {
        reportVerified(orderId);
    }

    public final void onPVCancelled() {
        reportFailure(CFUtil.getResponseFromError(CFUtil.getCancelledResponse()));
    }

    /** The QR code expired unpaid. */
    public final void onPVFailed() {
        reportFailure(CFUtil.getResponseFromError(CFUtil.getExpiredResponse()));
    }

    @Override
    public final void onPaymentVerify(String orderID) {
        reportVerified(orderID);
    }

    @Override
    public final void onPaymentFailure(CFErrorResponse error, String orderID) {
        new TaskDispatcher(22, qrCallback, error).run();
    }

    @Override
    public final void onSavedCardClicked(SavedCardsResponse.SavedCards savedCard) {
        if (savedCardSheet != null && savedCardSheet.isShowing()) {
            savedCardSheet.dismiss();
        }
        savedCardSheet = new SavedCardSheet(this, theme, savedCard, this);
        savedCardSheet.show();
    }
}
