// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Log levels of the logging bridge, in the order its ordinals are read. */
public enum zzs {
    DEBUG,
    ERROR,
    INFO,
    VERBOSE,
    WARN
}
