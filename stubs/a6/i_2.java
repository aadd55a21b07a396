// Stand-in for the Flutter engine's PlatformViewsChannel.PlatformViewTouch (not served by any
// registry); the stand-in controller reads only the view id.
package a6;

public class i_2 {
    public final int a;

    public i_2(int viewId, Number downTime, Number eventTime, int action, int pointerCount, Object rawPointerPropertiesList,
            Object rawPointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId,
            int edgeFlags, int source, int flags, long motionEventId) {
        a = viewId;
    }
}
