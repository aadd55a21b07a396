// Stand-in for Google Play services measurement internals (not served by any registry).
package apps;

import android.content.Context;

/** Whether the app runs inside a wrapper (a Unity or other engine shell) that loads it late. */
public final class AppWrapperCheck {
    private final Context context;

    private AppWrapperCheck(Context context) {
        this.context = context;
    }

    public static AppWrapperCheck of(Context context) {
        return new AppWrapperCheck(context);
    }

    public boolean isWrapped() {
        try {
            context.getClassLoader().loadClass("com.unity3d.player.UnityPlayer");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
