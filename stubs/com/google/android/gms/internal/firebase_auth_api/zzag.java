// Stand-in for Google Play services' firebase_auth_api Strings helper (not served by any registry).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzag {
    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
