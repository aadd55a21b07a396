package tasks;

import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;

/** Shows the configured payment sections (and the UPI apps, when given) on the screen. */
public final class UiUpdateRunnable implements Runnable {
    public final CashfreeNativeCheckoutActivity activity;
    public final ConfigResponse config;
    public final ArrayList methods;
    public final ArrayList upiApps;

    public UiUpdateRunnable(CashfreeNativeCheckoutActivity activity, ConfigResponse config, ArrayList methods, ArrayList upiApps, int kind) {
        this.activity = activity;
        this.config = config;
        this.methods = methods;
        this.upiApps = upiApps;
    }

    @Override
    public void run() {
        activity.showPaymentModes(config, methods, upiApps);
    }
}
