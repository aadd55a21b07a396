// Stand-in for Google Play services FIDO internals: two constants (not served by any registry).
package com.google.android.gms.internal.fido;

public final class zzh {
    public static final Object zza = new Object();
    public static final Object zzb = new Object();
}
