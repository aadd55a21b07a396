// Stand-in for the payment gateway SDK's order configuration fetch (not served by any registry).
package com.cashfree.pg.core.hidden.repo;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.network.d_2;

import config.CheckoutCallbacks;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class ConfigRepo {
    private final ExecutorService executor;
    private final d_2 network;
    private volatile boolean cancelled;

    public ConfigRepo(ExecutorService executor, d_2 network) {
        this.executor = executor;
        this.network = network;
    }

    /**
     * Reads the order's configuration from the store and reports the modes it enables. A null
     * error means no connection.
     */
    public void getConfig(final CFSession session, final CheckoutCallbacks callbacks) {
        cancelled = false;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                if (!network.isNetworkConnected()) {
                    callbacks.onFailure(null);
                    return;
                }
                ConfigResponse config = CFOrderStore.getConfig(session.getOrderId());
                if (config == null) {
                    callbacks.onFailure(CFUtil.getFailedResponse("order configuration not found"));
                    return;
                }
                PaymentModes modes = config.getPaymentModes();
                ArrayList<CFPaymentModes> methods = new ArrayList<>();
                if (modes.isCardEnabled()) methods.add(CFPaymentModes.CARD);
                if (modes.isUPIEnabled()) methods.add(CFPaymentModes.UPI);
                if (modes.getNetBanking() != null && !modes.getNetBanking().isEmpty()) methods.add(CFPaymentModes.NB);
                if (modes.getWallet() != null && !modes.getWallet().isEmpty()) methods.add(CFPaymentModes.WALLET);
                if (modes.getPayLater() != null && !modes.getPayLater().isEmpty()) methods.add(CFPaymentModes.PAY_LATER);
                if (modes.getEMI() != null && !modes.getEMI().isEmpty()) methods.add(CFPaymentModes.EMI);
                if (!cancelled) {
                    callbacks.onConfigReceived(config, methods);
                }
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
