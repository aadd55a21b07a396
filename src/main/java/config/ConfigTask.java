package config;

import app.dispatch.DispatchTask;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import payment.ItemList;

import session.PaymentSessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the quick-checkout list (the installed UPI apps, when the order takes UPI) and posts it to
 * the screen, once per session.
 */
public final class ConfigTask implements Runnable {
    public final CashfreeNativeCheckoutActivity activity;
    public final PaymentModes modes;
    public final List upis;
    public final OrderDetails details;

    public ConfigTask(TaskRunner runner, CFSession.Environment environment, CashfreeNativeCheckoutActivity activity,
                      ArrayList methods, PaymentModes modes, List upis, OrderDetails details) {
        this.activity = activity;
        this.modes = modes;
        this.upis = upis;
        this.details = details;
    }

    @Override
    public void run() {
        ArrayList items = new ArrayList();
        if (modes.isUPIEnabled()) {
            for (CFUPIApp app : (List<CFUPIApp>) upis) {
                PaymentInitiationData data = new PaymentInitiationData(PaymentMode.UPI_INTENT);
                data.setId(app.getAppId());
                data.setName(app.getDisplayName());
                data.setImageRawData(app.getBase64Icon());
                items.add(data);
            }
        }
        PaymentSessionManager.instance.store.setValue("quick_checkout_shown", String.valueOf(!items.isEmpty()));
        activity.runOnUiThread(new DispatchTask(activity, new ItemList(items), details, 3));
    }
}
