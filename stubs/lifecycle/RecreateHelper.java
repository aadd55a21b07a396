// Stand-in for AppCompat's activity recreation reflection (not served as a public class).
package lifecycle;

import android.os.IBinder;

import java.lang.reflect.Method;

/** ActivityThread's performStopActivity, with and without the reason argument, when present. */
public final class RecreateHelper {
    public static final Method performStopWithReason = find(IBinder.class, Boolean.TYPE, String.class);
    public static final Method performStop = find(IBinder.class, Boolean.TYPE);

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
