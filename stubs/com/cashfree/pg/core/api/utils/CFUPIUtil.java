// Stand-in for the payment gateway SDK's installed UPI apps lookup (not served by any registry).
package com.cashfree.pg.core.api.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.task.TaskDispatcher;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CFUPIUtil {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private CFUPIUtil() {}

    public interface UPIAppsCallback {
        void onUPIAppsFetched(ArrayList apps);
    }

    /** Looks the apps up off the calling thread; the callback gets them on that background thread. */
    public static void getInstalledUPIApps(Context context, UPIAppsCallback callback) {
        EXECUTOR.execute(new TaskDispatcher(context, callback));
    }

    /** Every app that handles a upi://pay intent, with its label and its icon as base64 PNG. */
    public static void a(Context context, UPIAppsCallback callback) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            apps.add(new CFUPIApp(packageName, String.valueOf(info.loadLabel(pm)), iconToBase64(info.loadIcon(pm))));
        }
        callback.onUPIAppsFetched(apps);
    }

    private static String iconToBase64(Drawable icon) {
        Bitmap bitmap;
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            bitmap = ((BitmapDrawable) icon).getBitmap();
        } else {
            int w = Math.max(icon == null ? 1 : icon.getIntrinsicWidth(), 1);
            int h = Math.max(icon == null ? 1 : icon.getIntrinsicHeight(), 1);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (icon != null) {
                Canvas canvas = new Canvas(bitmap);
                icon.setBounds(0, 0, w, h);
                icon.draw(canvas);
            }
        }
        return CFQRUtil.toBase64Png(bitmap);
    }
}
