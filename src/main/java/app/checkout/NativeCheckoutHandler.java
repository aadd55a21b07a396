/*
 * Turns a chosen payment option into a gateway payment for the native checkout activity, and
 * reacts to the checkout config when it arrives. Each pay method adds a "pay" analytics event,
 * builds the mode-specific object and then the payment with the shared session field, adds a
 * "started" event, and calls activity.initiatePayment. A build exception becomes
 * activity.reportFailure. onConfigReceived checks the config's order id against the session
 * manager's current payment, then chooses UPI app discovery, an optional quick-checkout fetch plus
 * a UI update, or a failure, and may start a saved-card fetch. release cancels both repos and
 * clears the mutable state.
 */
package app.checkout;

import tasks.UiUpdateRunnable;

import app.collection.ParamMap;

import controller.BaseCheckoutController;

import app.checkout.ui.NativeCheckoutCallbacks;

import repository.ApiResponseCallback;

import logging.Logger;

import upi.UpiAppsCallback;

import config.CheckoutCallbacks;
import config.ConfigTask;
import config.TaskRunner;

import session.PaymentSessionManager;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.netbanking.CFNetBanking;
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment;
import com.cashfree.pg.core.api.paylater.CFPayLater;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.qrcode.CFQRCodePayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.wallet.CFWallet;
import com.cashfree.pg.core.api.wallet.CFWalletPayment;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * OrderStatusHandler in this document also calls onFailure directly, for an expired order.
 */
public final class NativeCheckoutHandler extends BaseCheckoutController implements CheckoutCallbacks {
    public final CashfreeNativeCheckoutActivity activity;
    /**
     * Also serves as the parent of the saved-card callback in onConfigReceived. release cancels
     * its configRepo and reconRepo.
     */
    public final ApiResponseCallback repos;
    public final PaymentVerificationDAO verificationDao;
    /**
     * fetchQuickCheckoutUrl uses the task runner of activity.checkoutHandler, which need not be
     * this one.
     */
    public final TaskRunner taskRunner;

    /**
     * Set from outside. Each payment builder receives it as it stands at call time, and release
     * sets it back to null.
     */
    public CFSession session;
    /**
     * Set to null when cards are offered but saved-card fetching is disabled, and again on
     * release.
     */
    public CashfreeNativeCheckoutActivity savedCards;

    /**
     * The response callback, the task runner and the verification DAO each get their own
     * single-thread executor, so their work never shares a thread.
     */
    public NativeCheckoutHandler(CashfreeNativeCheckoutActivity activity, NativeCheckoutCallbacks callbacks) {
        this.activity = activity;
        this.repos = new ApiResponseCallback(Executors.newSingleThreadExecutor(), callbacks);
        this.taskRunner = new TaskRunner(Executors.newSingleThreadExecutor());
        this.verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), callbacks);
    }

    public final void payNetBanking(PaymentInitiationData data) {
        // The pay event is logged before building. The started event is logged only once the
        // payment builds. A CFInvalidArgumentException is printed and reported as a failure.
        EventParams eventParams = new EventParams();
        eventParams.put("payment_mode", PaymentMode.NET_BANKING.name());
        // The string concatenation stores a null name as the text "null" rather than as null.
        eventParams.put("payment_method", data.getName()+"");
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, eventParams);
        try {
            CFNetBanking netBanking = new CFNetBanking.CFNetBankingBuilder()
                    .setBankCode(data.getCode())
                    .build();

            CFNetBankingPayment payment = new CFNetBankingPayment.CFNetBankingPaymentBuilder()
                    .setCfNetBanking(netBanking)
                    .setSession(session)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, eventParams);
            activity.initiatePayment(payment, data);
        }catch (CFInvalidArgumentException ex) {
            ex.printStackTrace();
            activity.reportFailure(CFUtil.getFailedResponse(ex.getMessage()));
        }
    }

    /**
     * Follows the net-banking flow. Here the provider comes from data.getId() and the phone from
     * data.getPhoneNo(), and payment_mode is the data's own mode name.
     */
    public final void payPayLater(PaymentInitiationData data) {

        EventParams eventParams = new EventParams();
        eventParams.put("payment_mode", data.getPaymentMode().name());
        eventParams.put("payment_method", data.getId());
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, eventParams);
        try {
            CFPayLater payLater = new CFPayLater.CFPayLaterBuilder()
                    .setProvider(data.getId())
                    .setPhone(data.getPhoneNo())
                    .build();
            CFPayLaterPayment payment = new CFPayLaterPayment.CFPayLaterPaymentBuilder()
                    .setCfPayLater(payLater)
                    .setSession(session)
                    .build();
            // Reached only when both builders succeed. After a build exception, only the pay event
            // has been recorded.
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, eventParams);
            activity.initiatePayment(payment, data);
        } catch (CFInvalidArgumentException ex) {
            ex.printStackTrace();
            activity.reportFailure(CFUtil.getFailedResponse(ex.getMessage()));
        }
    }

    /** @noinspection SpellCheckingInspection*/
    public final void payUpi(PaymentInitiationData data) {

        // A ParamMap is used here instead of EventParams.
        ParamMap eventParams;
        try {
            eventParams = new ParamMap(0);
            eventParams.put("payment_mode", "UPI");

            // The QR branch hands the payment over and returns before any analytics event is
            // added, so neither event records this payment.
            if (data.getPaymentMode() == PaymentMode.QR_CODE) {
                CFPayment payment = new CFQRCodePayment.CFQRCodePaymentBuilder().setSession(session).build();
                eventParams.put("channel", "QR");
                activity.initiatePayment(payment, data);
                return;
            }

            CFUPI cfupi;
            // Only UPI_COLLECT selects collect mode. Every other non-QR mode falls to intent. Both
            // modes pass data.getId() as the UPI id, but only intent adds payment_method.
            if (data.getPaymentMode() == PaymentMode.UPI_COLLECT) {
                cfupi = new CFUPI.CFUPIBuilder()
                        .setMode(CFUPI.Mode.COLLECT)
                        .setUPIID(data.getId())
                        .build();
                eventParams.put("channel", "COLLECT");
            } else {
                cfupi = new CFUPI.CFUPIBuilder()
                        .setMode(CFUPI.Mode.INTENT)
                        .setUPIID(data.getId())
                        .build();
                eventParams.put("channel", "INTENT");
                eventParams.put("payment_method", data.getId());
            }

            // Unlike the other pay methods, the pay event is added only after the CFUPI builder
            // succeeds, so a failure there records no event.
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, eventParams);

            CFUPIPayment cfupiPayment = new CFUPIPayment.CFUPIPaymentBuilder().setCfUPI(cfupi)
                    .setSession(session)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, eventParams);
            activity.initiatePayment(cfupiPayment, data);

        } catch (CFInvalidArgumentException ex) {
            // Build failures are logged here rather than printed, then reported as a failure.
            Logger.getInstance().log("createUPIPayment", ex.getMessage());
            activity.reportFailure(CFUtil.getFailedResponse(ex.getMessage()));
        }
    }

    /**
     * Same flow as payPayLater, with a wallet builder in place of a pay-later one.
     */
    public final void payWallet(PaymentInitiationData data) {
        EventParams eventParams = new EventParams();
        eventParams.put("payment_mode", data.getPaymentMode().name());
        eventParams.put("payment_method", data.getId());
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, eventParams);
        try {
            CFWallet wallet = new CFWallet.CFWalletBuilder()
                    .setProvider(data.getId())
                    .setPhone(data.getPhoneNo())
                    .build();
            CFWalletPayment payment = new CFWalletPayment.CFWalletPaymentBuilder()
                    .setCfWallet(wallet).setSession(session)
                    .build();
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, eventParams);
            activity.initiatePayment(payment, data);
        } catch (CFInvalidArgumentException ex) {
            ex.printStackTrace();
            activity.reportFailure(CFUtil.getFailedResponse(ex.getMessage()));
        }
    }

    /**
     * Gives the order id of the session manager's current payment.
     */
    public final String currentOrderId() {
        repos.getClass();
        CFPayment payment = PaymentSessionManager.instance.getPayment();
        // A missing payment, a missing session or a null order id each give "NA". For example,
        // with no current payment, a config whose order id is "ORD1" counts as a mismatch.
        return (payment == null || payment.getCfSession() == null || payment.getCfSession().getOrderId() == null) ? "NA" : payment.getCfSession().getOrderId();
    }

    @Override
    public final void onConfigReceived(ConfigResponse config, ArrayList methods) {
        // A mismatch is reported through onFailure, which also adds an initiation-error analytics
        // event. The method does not return here, so the card check below still runs.
        if (!config.getOrderDetails().getOrderId().equals(currentOrderId())) {
            onFailure(CFUtil.getResponseFromError(CFUtil.getOrderIDMismatch()));
        } else {
            // An empty list goes straight to activity.reportFailure, so no initiation-error event
            // is added.
            if (methods.isEmpty()) {
                CFErrorResponse errorResponse = CFUtil.getFailedResponse("no payment_modes are available as per configuration.");
                activity.reportFailure(CFUtil.getResponseFromError(errorResponse));
            } else if (methods.contains(CFPaymentModes.UPI)) {
                // When UPI is offered, no UI update is posted here. The UpiAppsCallback receives
                // the methods, the config and code 5 once the installed apps are known.
                CFUPIUtil.getInstalledUPIApps(activity, new UpiAppsCallback(activity, methods, config, 5));
            } else {
                // Boolean.parseBoolean is true only for "true" in any letter case. A missing
                // stored value therefore gives false, and the quick-checkout fetch runs.
                if (activity.quickCheckoutOffered) {
                    boolean shown = false;
                    String quickCheckoutShown = PaymentSessionManager.instance.store.getValue("quick_checkout_shown");
                    try {
                        shown = Boolean.parseBoolean(quickCheckoutShown);
                    } catch (Exception ignored) {}

                    if (!shown) fetchQuickCheckoutUrl(activity, methods, config);
                }

                // Posted whether or not the quick-checkout fetch started, with code 3 and null as
                // the fourth argument.
                activity.runOnUiThread(new UiUpdateRunnable(activity, config, methods, null, 3));
            }
        }

        // Runs after every branch above, including a mismatch. An empty methods list cannot
        // contain CARD, so nothing happens then.
        if (methods.contains(CFPaymentModes.CARD)) {
            // The saved-card fetch runs only when cards are offered and the feature config enables
            // it.
            if (config.getFeatureConfig().getCFFeaturesConfig().isFetchSavedCardEnabled()) {
                repos.getClass();
                CFPayment payment = PaymentSessionManager.instance.getPayment();
                // The result comes back through an ApiResponseCallback with code 10 that targets
                // this handler. With no current payment (a mismatch) there is nothing to fetch for.
                if (payment != null) CFCorePaymentGatewayService.getInstance().fetchSavedCards(payment.getCfSession(), new ApiResponseCallback(10, repos, this));
            } else {
                this.savedCards = null;
            }
        }
    }

    /**
     * Builds a ConfigTask on the task runner of activity.checkoutHandler. The UPI list starts empty.
     */
    private void fetchQuickCheckoutUrl(CashfreeNativeCheckoutActivity activity, ArrayList methods, ConfigResponse config) {
        // Reads the task runner from the activity's own handler rather than from this instance.
        NativeCheckoutHandler handler = activity.checkoutHandler;
        PaymentModes modes = config.getPaymentModes();
        OrderDetails details = config.getOrderDetails();

        ArrayList upis = new ArrayList<>();

        handler.getClass();
        CFPayment payment = PaymentSessionManager.instance.getPayment();
        // The environment comes from the session of the current payment in the session manager,
        // not from the session field.
        CFSession.Environment environment = payment.getCfSession().getCFEnvironment();
        TaskRunner runner = handler.taskRunner;

        // Queued on the runner's executor, so the calling thread does not wait. The ConfigTask
        // receives the runner, environment, activity, methods, payment modes, the empty UPI list
        // and the order details.
        runner.executor.execute(new ConfigTask(runner, environment, activity, methods, modes, upis, details));
    }

    @Override
    public final void onFailure(CFErrorResponse error) {
        // A null error is treated as a lost connection. It adds the no_internet_connection event
        // and reports a failure built from the fixed message.
        if (error == null) {
            ParamMap eventParams = new ParamMap(0);
            eventParams.put("error_code", "no_internet_connection");
            eventParams.put("error_message", "Please check your internet connection and try again.");
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_initiation_error, eventParams);
            CFErrorResponse errorResponse = CFUtil.getFailedResponse("Please check your internet connection and try again.");
            activity.reportFailure(CFUtil.getResponseFromError(errorResponse));
        } else {
            // A non-null error adds its own code and message to the event and reaches the activity
            // unchanged, without passing through getResponseFromError.
            ParamMap eventParams = new ParamMap(0);
            eventParams.put("error_code", error.getCode());
            eventParams.put("error_message", error.getMessage());
            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_initiation_error, eventParams);
            activity.reportFailure(error);
        }
    }

    @Override
    public final void release() {
        ((ConfigRepo)repos.configRepo).cancel();
        ((ReconRepo)repos.reconRepo).cancel();
        // After release, any pay call builds its payment with a null session.
        this.session = null;
        this.savedCards = null;
    }
}
