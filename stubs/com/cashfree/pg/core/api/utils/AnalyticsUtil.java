// Stand-in for the payment gateway SDK's checkout analytics recorder (not served by any registry).
package com.cashfree.pg.core.api.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import analyticsdb.DatabaseHelper;

import app.payment.PaymentServiceHolder;
import app.task.TaskDispatcher;

import bridge.TaggedCallback;

import com.cashfree.pg.base.d_2;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.hidden.analytics.AnalyticsServer;
import com.cashfree.pg.core.hidden.analytics.UserEvents;

import components.AdapterEventCallback;
import components.Holder;

import models.PaymentEvent;
import models.UserEvent;

import reporting.EventReporter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes one PAYMENT_EVENT row per checkout and a USER_EVENT row per event into the checkout
 * analytics database. Events before the first checkout start are dropped. When the checkout ends
 * (closed, or a payment failed), the stored sessions are sent to the analytics server.
 */
public final class AnalyticsUtil {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static Context context;
    private static PaymentServiceHolder store;
    private static String paymentEventId;

    private AnalyticsUtil() {}

    public static synchronized void start(Context appContext, CFSession session) {
        if (store == null || appContext != context) {
            store = new PaymentServiceHolder(0, null, new DatabaseHelper(appContext));
        }
        context = appContext;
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
        if (event == UserEvents.cfevent_checkout_close || "failed".equals(params.get("payment_attempt_status"))) {
            EXECUTOR.execute(AnalyticsUtil::upload);
        }
    }

    /** Sends the oldest stored sessions; each one the server accepts is deleted from the store. */
    private static void upload() {
        new TaskDispatcher(6, store, (d_2) any -> {
            if ((Boolean) any) {
                new TaskDispatcher(9, store, (AdapterEventCallback) sessions -> {
                    for (Object session : sessions) {
                        new TaggedCallback(0, new EventReporter(new Holder(store)), session).b(AnalyticsServer.receive((PaymentEvent) session));
                    }
                }).run();
            }
        }).run();
    }

    private static String networkType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "NONE";
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "WIFI"
                : caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "MOBILE"
                : caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ETHERNET" : "OTHER";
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
