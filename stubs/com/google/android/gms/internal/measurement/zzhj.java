// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** The settings cache: zzc marks every cached setting stale by moving the cache version on. */
public final class zzhj {
    public static final AtomicInteger version = new AtomicInteger();

    public static void zzc() {
        version.incrementAndGet();
    }
}
