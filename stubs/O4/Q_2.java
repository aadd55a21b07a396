// Stand-in for the Flutter engine's keyboard / platform views channel handler (not served by any registry).
package O4;

import app.bridge.MultiTypeHandler;

import common.MethodCallHandler;

import input.KeyEventHandler;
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

    // The keyboard channel answers with the keys that its key handler holds pressed.
    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if ("getKeyboardState".equals(call.method)) {
            result.success(new HashMap<>(((KeyEventHandler) ((MultiTypeHandler) a).target).pressingRecords));
        } else {
            result.notImplemented();
        }
    }
}
