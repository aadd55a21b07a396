// Stand-in for the Flutter engine's JSONMethodCodec (not served by any registry): a call is
// {"method", "args"} in UTF-8 JSON, an envelope [result] or [code, message, details].
package textinput;

import b6.x_2;

import messaging.MethodCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class JsonMethodCodec extends x_2 {
    public static final JsonMethodCodec INSTANCE = new JsonMethodCodec();

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            return encode(new JSONObject().put("method", call.method).put("args", JSONObject.wrap(call.arguments)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        try {
            byte[] bytes = new byte[message.remaining()];
            message.get(bytes);
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            Object args = json.opt("args");
            return new MethodCall(json.getString("method"), args == JSONObject.NULL ? null : args);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    private static ByteBuffer encode(Object json) {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }
}
