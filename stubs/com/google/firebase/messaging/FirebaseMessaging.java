// Stand-in for Firebase's FirebaseMessaging. firebase-messaging is served (an AAR), but its getInstance()
// needs the real FirebaseApp started with its component registrars (installations, datatransport, ...);
// this project's Firebase set-up is the firebaseapp.AppInstance stand-in, so the served class throws there.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private volatile boolean autoInitEnabled = true;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
