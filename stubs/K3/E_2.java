// Stand-in for the Flutter engine's default method-call handler (not served by any registry).
package K3;

import common.MethodCallHandler;

import messaging.MethodCall;
import messaging.Result;

/** Answers every call with success and no value (kind 10: the back gesture channel). */
public final class E_2 implements MethodCallHandler {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        result.success(null);
    }
}
