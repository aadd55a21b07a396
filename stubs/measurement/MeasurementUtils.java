// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdo;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import shared.MeasurementDelegate;


public final class MeasurementUtils extends MeasurementDelegate {
    public final AtomicLong randomSeed = new AtomicLong(0L);

    public MeasurementUtils(MeasurementCore core) {
        super(core);
    }

    public boolean hasPermission(String permission) {
        return ((MeasurementCore) core).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isEnabled(Context context, ComponentName name, boolean service) {
        try {
            PackageManager manager = context.getPackageManager();
            return service ? manager.getServiceInfo(name, 0).enabled : manager.getReceiverInfo(name, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), false);
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), true);
    }

    /** Event names: a letter first, then letters, digits or underscores, at most 40 characters. */
    public boolean isValidEventName(String kind, String name) {
        if (name == null || name.isEmpty() || name.length() > 40 || !Character.isLetter(name.charAt(0))) {
            zzj().error.logArgs("Name is required and must start with a letter and be at most 40 characters. Type, name", kind, name);
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                zzj().error.logArgs("Name must consist of letters, digits or _ (underscores). Type, name", kind, name);
                return false;
            }
        }
        return true;
    }

    public boolean matchesDebugApp(String packageName, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(packageName);
    }

    /** The trigger API (measurement triggers) exists from API level 33 on. */
    public long triggerApiVersion() {
        return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }

    /** This process hosts the service itself, so the service's version is the library's. */
    public long gmsVersion() {
        return 106000L;
    }

    public long remoteVersion() {
        return gmsVersion();
    }

    public void sendLong(zzdo receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            zzj().warning.logArg("Error returning long value to wrapper", e);
        }
    }

    public static boolean appIdsChanged(String appId, String storedAppId, String admobAppId, String storedAdmobAppId) {
        if (TextUtils.isEmpty(appId)) {
            return !TextUtils.isEmpty(admobAppId) && !admobAppId.equals(storedAdmobAppId);
        }
        return !appId.equals(storedAppId);
    }

    /**
     * A clean copy of an event's parameters: names must be valid (a leading underscore is kept for
     * the library's own), and values strings, longs, doubles or booleans; others are dropped.
     */
    public Bundle buildEventParams(String eventName, Bundle params, List<String> allowed, boolean keepAll) {
        Bundle clean = new Bundle();
        if (params == null) {
            return clean;
        }
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (!keepAll && allowed != null && !allowed.contains(key)
                    || !isValidEventName("event param", key.startsWith("_") ? key.substring(1) : key)) {
                continue;
            }
            if (value instanceof String) {
                clean.putString(key, (String) value);
            } else if (value instanceof Long || value instanceof Integer) {
                clean.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                clean.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                clean.putBoolean(key, (Boolean) value);
            }
        }
        return clean;
    }
}
