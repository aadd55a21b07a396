// Stand-in for the Flutter engine's MethodChannel.MethodCallHandler (not served by any registry).
package common;

import messaging.MethodCall;
import messaging.Result;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
}
