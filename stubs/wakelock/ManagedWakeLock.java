// Stand-in for Google Play services' stats WakeLock (not served by any registry).
package wakelock;

import android.content.Context;
import android.os.PowerManager;

/** A counted wake lock: held while count is above zero; tracked acquisitions can be released together. */
public final class ManagedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int count;
    public int tracked;

    public ManagedWakeLock(Context context, int levelAndFlags, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(levelAndFlags, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count > 0 && --count == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    public void releaseAcquisitions() {
        synchronized (lock) {
            for (; tracked > 0; tracked--) {
                release();
            }
        }
    }
}
