// Stand-in for FirebaseApp's lookup by name (not served by any registry).
package z4;

import firebaseapp.AppInstance;

public final class i_2 {
    public static AppInstance g(String name) {
        return AppInstance.getInstance(name);
    }
}
