// Stand-in for Firebase Auth's reCAPTCHA shared state (not served by any registry).
package authcore;

import com.google.android.gms.internal.firebase_auth_api.zzagm;

import firebaseapp.AppInstance;

import java.util.HashMap;

public final class RecaptchaState {
    public final Object lock = new Object();
    public final RecaptchaClientFactory clientFactory = new RecaptchaClientFactory();
    public final AppInstance app;
    public final HashMap clients = new HashMap();
    public zzagm config;

    public RecaptchaState(AppInstance app) {
        this.app = app;
    }
}
