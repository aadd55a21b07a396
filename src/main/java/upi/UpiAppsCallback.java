package upi;

import app.checkout.NativeCheckoutHandler;

import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import config.ConfigTask;
import config.TaskRunner;

import session.PaymentSessionManager;

import tasks.UiUpdateRunnable;

import java.util.ArrayList;

/**
 * Receives the installed UPI apps while the configuration is shown: starts the quick checkout when
 * the screen offers it and it was not shown yet, then posts the sections with the apps.
 */
public final class UpiAppsCallback implements CFUPIUtil.UPIAppsCallback {
    public final CashfreeNativeCheckoutActivity activity;
    public final ArrayList methods;
    public final ConfigResponse config;

    public UpiAppsCallback(CashfreeNativeCheckoutActivity activity, ArrayList methods, ConfigResponse config, int kind) {
        this.activity = activity;
        this.methods = methods;
        this.config = config;
    }

    @Override
    public void onUPIAppsFetched(ArrayList apps) {
        if (activity.quickCheckoutOffered && !Boolean.parseBoolean(PaymentSessionManager.instance.store.getValue("quick_checkout_shown"))) {
            NativeCheckoutHandler handler = activity.checkoutHandler;
            TaskRunner runner = handler.taskRunner;
            runner.executor.execute(new ConfigTask(runner, PaymentSessionManager.instance.getPayment().getCfSession().getCFEnvironment(),
                    activity, methods, config.getPaymentModes(), apps, config.getOrderDetails()));
        }
        activity.runOnUiThread(new UiUpdateRunnable(activity, config, methods, apps, 3));
    }
}
