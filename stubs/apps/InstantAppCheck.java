// Stand-in for Google Play services measurement internals (not served by any registry).
package apps;

import android.content.Context;

public final class InstantAppCheck {
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
