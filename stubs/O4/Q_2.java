// Stand-in for the Flutter engine's keyboard / platform views channel handler (not served by any registry).
package O4;

import common.MethodCallHandler;
import messaging.MethodCall;
import messaging.Result;

import java.util.HashMap;

public final class Q_2 implements MethodCallHandler {
    public final Object a;
    // The platform views handler, when this holds a platform views channel.
    public Object c;

    public Q_2(Object owner) {
        a = owner;
    }

    // The keyboard channel answers with the pressed keys; the stand-in engine has none pressed.
    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if ("getKeyboardState".equals(call.method)) {
            result.success(new HashMap<Long, Long>());
        } else {
            result.notImplemented();
        }
    }
}
