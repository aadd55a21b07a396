package config;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;

import java.util.ArrayList;

/** Receives the order configuration, or the failure to get it, and is released with the screen. */
public interface CheckoutCallbacks {
    void onConfigReceived(ConfigResponse config, ArrayList methods);

    void onFailure(CFErrorResponse error);

    void release();
}
