// Stand-in for Google Play services measurement internals (not served by any registry).
package scheduling;

import android.os.Looper;

/** Throttled tasks fire on the measurement worker; from the main thread they are reposted. */
public final class SchedulingCheck {
    public static boolean shouldDefer() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
