// Stand-in for Google Play services' firebase_auth_api client version holder (not served by any registry).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzads {
    private static final zzads INSTANCE = new zzads();

    public static zzads zza() {
        return INSTANCE;
    }

    public String zzb() {
        return "Android/Fallback/X23000000/FirebaseCore-Android";
    }
}
