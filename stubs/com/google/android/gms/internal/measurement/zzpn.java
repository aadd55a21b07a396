// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Whether this build of the library carries the trigger (ad services) support: it does. */
public final class zzpn {
    public static boolean zza() {
        return true;
    }
}
