// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Receives a log line from the measurement library's logging bridge. */
public interface zzv {
    void zza(zzs level, String format, List args, boolean serviceSide, boolean internal);
}
