// Stand-in for the Flutter engine's PlatformViewsChannel.PlatformViewResizeRequest (not served by any registry).
package a6;

public class h_2 {
    public final double a;
    public final double b;
    public final int c;

    public h_2(double newLogicalWidth, double newLogicalHeight, int viewId) {
        a = newLogicalWidth;
        b = newLogicalHeight;
        c = viewId;
    }
}
