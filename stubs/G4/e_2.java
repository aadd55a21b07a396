// Stand-in for Firebase Auth's internal user, which names its app (not served by any registry).
package G4;

import F4.p_2;

public class e_2 extends p_2 {
    // The app name.
    public final String c;

    public e_2(String appName) {
        c = appName;
    }
}
