package bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b6.r_2;
import b6.x_2;

import messaging.Result;

import com.cashfree.pg.core.api.utils.CFUPIUtil;

import messaging.BinaryMessenger;

/** The payment plug-in's Android side: replies reach Flutter on the main thread. */
public final class PaymentPlugin {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Creates the plug-in's method channel: it answers the UPI apps call, and no other method. */
    public void onAttachedToEngine(Context context, BinaryMessenger messenger) {
        new r_2(messenger, "payment_plugin", x_2.a).b((call, result) -> {
            if ("getInstalledUpiApps".equals(call.method)) {
                getInstalledUpiApps(context, result);
            } else {
                result.notImplemented();
            }
        });
    }

    /** Answers with the installed UPI apps, each as a map. */
    public void getInstalledUpiApps(Context context, Result result) {
        CFUPIUtil.getInstalledUPIApps(context, new TaggedCallback(0, this, result));
    }
}
