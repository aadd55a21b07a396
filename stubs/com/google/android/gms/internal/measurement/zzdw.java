// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Initialization parameters: the origin and the consent bundle. */
public final class zzdw {
    public final String zze;
    public final Bundle zzg;

    public zzdw(String origin, Bundle consent) {
        this.zze = origin;
        this.zzg = consent;
    }
}
