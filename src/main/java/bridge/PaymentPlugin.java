package bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import channels.MethodResult;

import com.cashfree.pg.core.api.utils.CFUPIUtil;

/** The payment plug-in's Android side: replies reach Flutter on the main thread. */
public final class PaymentPlugin {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Answers with the installed UPI apps, each as a map. */
    public void getInstalledUpiApps(Context context, MethodResult result) {
        CFUPIUtil.getInstalledUPIApps(context, new TaggedCallback(0, this, result));
    }
}
