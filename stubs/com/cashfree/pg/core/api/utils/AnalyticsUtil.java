// Stand-in for the payment gateway SDK's checkout analytics recorder (not served by any registry).
package com.cashfree.pg.core.api.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import analyticsdb.DatabaseHelper;

import app.payment.PaymentServiceHolder;
import app.task3.TaskDispatcher;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.hidden.analytics.UserEvents;

import models.PaymentEvent;
import models.UserEvent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes one PAYMENT_EVENT row per checkout and a USER_EVENT row per event into the checkout
 * analytics database. Events before the first checkout start are dropped.
 */
public final class AnalyticsUtil {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static Context context;
    private static PaymentServiceHolder store;
    private static String paymentEventId;

    private AnalyticsUtil() {}

    public static synchronized void start(Context appContext, CFSession session) {
        context = appContext;
        if (store == null) {
            store = new PaymentServiceHolder(0, null, new DatabaseHelper(appContext));
        }
        paymentEventId = UUID.randomUUID().toString();
        JSONObject contexts = new JSONObject();
        try {
            contexts.put("order_id", session.getOrderId());
            contexts.put("device_model", Build.MODEL);
            contexts.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PaymentEvent event = new PaymentEvent(paymentEventId, session.getCFEnvironment().name(), "2.0.0", "native_checkout",
                session.getPaymentSessionID(), "2.0.0", contexts.toString(), System.currentTimeMillis(), null);
        EXECUTOR.execute(new TaskDispatcher(7, store, event));
    }

    public static synchronized void addEvent(UserEvents event, Map params) {
        if (store == null) {
            return;
        }
        UserEvent record = new UserEvent(paymentEventId, event.name(), networkType(), freeRam(),
                new JSONObject(params).toString(), System.currentTimeMillis());
        EXECUTOR.execute(new TaskDispatcher(8, store, record));
    }

    private static String networkType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }

    private static String freeRam() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
        }
        return (memoryInfo.availMem / (1024L * 1024L)) + " MB";
    }
}
