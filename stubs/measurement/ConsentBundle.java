// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.Intent;

/** The install referrer client: whether the referrer service exists and a referrer is pending. */
public final class ConsentBundle {
    public final MeasurementCore core;

    public ConsentBundle(MeasurementCore core) {
        this.core = core;
    }

    public boolean isAvailable() {
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setPackage("com.android.vending");
        return !core.context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    public boolean isPending() {
        return core.preferences.referrerPref.get() != null;
    }
}
