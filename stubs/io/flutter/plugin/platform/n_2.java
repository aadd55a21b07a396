// Stand-in for the Flutter engine's PlatformViewsController (not served by any registry): no view
// factories here, so it keeps the creation request of each platform view by id.
package io.flutter.plugin.platform;

import android.os.Build;

import a6.g_2;

import java.util.HashMap;

public class n_2 {
    public boolean q = true;
    public final HashMap<Integer, g_2> views = new HashMap<>();
    long nextTextureId;

    public static void d(int minSdkVersion) {
        if (Build.VERSION.SDK_INT < minSdkVersion) {
            throw new IllegalStateException("Trying to use platform views with API " + Build.VERSION.SDK_INT
                    + ", required API level is: " + minSdkVersion);
        }
    }

    /**
     * Direction 0 is left to right and 1 right to left.
     */
    public static void a(n_2 controller, g_2 request) {
        if (request.g != 0 && request.g != 1) {
            throw new IllegalStateException("Trying to create a view with unknown direction value: "
                    + request.g + "(view id: " + request.a + ")");
        }
    }

    public void b(g_2 request, boolean wrapperView) {
        if (views.containsKey(request.a)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.a);
        }
        views.put(request.a, request);
    }

    g_2 view(int viewId, String action) {
        g_2 view = views.get(viewId);
        if (view == null) {
            throw new IllegalStateException(action + " unknown platform view with id: " + viewId);
        }
        return view;
    }
}
