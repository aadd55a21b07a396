// Stand-in for Google Play services' firebase_auth_api reCAPTCHA config response (not served by any registry).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagm {
    private final String siteKey;

    public zzagm(String siteKey) {
        this.siteKey = siteKey;
    }

    public String zza() {
        return siteKey;
    }
}
