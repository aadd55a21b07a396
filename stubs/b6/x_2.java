// Stand-in for the Flutter engine's StandardMethodCodec (not served by any registry). A call is
// the list [method, arguments]; a success envelope is [result], an error one [code, message, details].
package b6;

import messaging.MethodCall;
import messaging.StandardMessageCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class x_2 {
    public static final x_2 a = new x_2();

    private final StandardMessageCodec codec = new StandardMessageCodec();

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return codec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        List call = (List) codec.decodeMessage(message);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return codec.encodeMessage(Arrays.asList(result));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return codec.encodeMessage(Arrays.asList(code, message, details));
    }
}
