/*
 * Reports whether the network is connected for the payment network layer, using the shared utility
 * check when mode is 0 and the payment service's own check for any other mode.
 */
package app.dispatch;

import common.SharedUtils;

import android.content.Context;

import com.cashfree.pg.network.d_2;
import com.cashfree.pg.ui.api.CFNativePaymentService;

public final class NetworkChecker implements d_2 {

    public final int mode;
    public final Context context;

    public NetworkChecker(Context ctx, int mode) {
        this.mode    = mode;
        this.context = ctx;
    }

    @Override
    public boolean isNetworkConnected() {
        switch (mode) {
            case 0:
                return SharedUtils.isNetworkAvailable(context);
            default:
                return CFNativePaymentService.a(context);
        }
    }
}
