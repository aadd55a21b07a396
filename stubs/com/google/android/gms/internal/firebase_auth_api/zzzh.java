// Stand-in for Google Play services' firebase_auth_api parse exception (not served by any registry).
package com.google.android.gms.internal.firebase_auth_api;

public class zzzh extends Exception {
    public zzzh(String message, Throwable cause) {
        super(message, cause);
    }
}
