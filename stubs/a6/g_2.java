// Stand-in for the Flutter engine's PlatformViewsChannel.PlatformViewCreationRequest (not served by any registry).
package a6;

import java.nio.ByteBuffer;

public class g_2 {
    public final int a;
    public final String b;
    public double c;
    public double d;
    public final double e;
    public final double f;
    public int g;
    public final int h;
    public final ByteBuffer i;

    public g_2(int viewId, String viewType, double logicalTop, double logicalLeft, double logicalWidth,
            double logicalHeight, int direction, int displayMode, ByteBuffer params) {
        a = viewId;
        b = viewType;
        c = logicalTop;
        d = logicalLeft;
        e = logicalWidth;
        f = logicalHeight;
        g = direction;
        h = displayMode;
        i = params;
    }
}
