// Stand-in for the Flutter engine's PlatformViewsChannel.PlatformViewsHandler of the controller
// (not served by any registry).
package io.flutter.plugin.platform;

import L5.b_2;

import a6.g_2;
import a6.h_2;
import a6.i_2;

public class m_2 {
    public final n_2 a;

    public m_2(n_2 controller) {
        a = controller;
    }

    /**
     * Creates a texture-backed view and returns its texture id.
     */
    public long d(g_2 request) {
        n_2.a(a, request);
        a.b(request, false);
        return a.nextTextureId++;
    }

    public void g(double top, double left, int viewId) {
        g_2 view = a.view(viewId, "Setting offset for");
        view.c = top;
        view.d = left;
    }

    public void i(h_2 request, b_2 onComplete) {
        a.view(request.c, "Resizing");
        onComplete.a(request.a, request.b);
    }

    public void c(int viewId) {
        a.view(viewId, "Clearing focus on");
    }

    public void h(i_2 touch) {
        a.view(touch.a, "Sending touch to");
    }

    public void j(int viewId, int direction) {
        if (direction != 0 && direction != 1) {
            throw new IllegalStateException("Trying to set unknown direction value: " + direction + "(view id: " + viewId + ")");
        }
        a.view(viewId, "Setting direction to").g = direction;
    }

    public void e(int viewId) {
        a.view(viewId, "Disposing");
        a.views.remove(viewId);
    }
}
