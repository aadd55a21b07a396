// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.Context;

public final class PackageUtils {
    public static String resourcePackage(Context context) {
        try {
            return context.getResources().getResourcePackageName(context.getApplicationInfo().icon);
        } catch (RuntimeException e) {
            return context.getPackageName();
        }
    }
}
