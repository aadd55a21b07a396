// Stand-in for Firebase Auth's app lookup helper (not served by any registry).
package authcore;

import firebaseapp.AppInstance;

public final class AuthUtils {
    public static AppInstance findApp(String appName) {
        return AppInstance.getInstance(appName);
    }
}
