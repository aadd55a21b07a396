// Stand-in for the Flutter engine's MethodChannel (not served by any registry).
package b6;

import common.MethodCallHandler;
import messaging.Result;

import messaging.BinaryMessenger;
import messaging.MethodCall;
import messaging.ReplyHandler;

public class r_2 {
    public final BinaryMessenger a;
    public final String name;
    public final x_2 codec;

    public r_2(BinaryMessenger messenger, String name, x_2 codec) {
        a = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Sets the method call handler; each incoming call is decoded, handed to it, and answered
     * through the result it is given. Null removes the handler.
     */
    public void b(MethodCallHandler handler) {
        a.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new ReplyResult(codec, reply));
            } catch (RuntimeException e) {
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        }, null);
    }

    /** Sends a method call on this channel; no reply is awaited. */
    public void invokeMethod(String method, Object arguments) {
        a.sendMessage(name, codec.encodeMethodCall(new MethodCall(method, arguments)));
    }

    /**
     * The result an incoming call receives. A notImplemented answer is an empty reply.
     */
    public static final class ReplyResult implements Result {
        private final x_2 codec;
        private final ReplyHandler reply;

        public ReplyResult(x_2 codec, ReplyHandler reply) {
            this.codec = codec;
            this.reply = reply;
        }

        @Override
        public void success(Object result) {
            reply.reply(codec.encodeSuccessEnvelope(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
        }

        @Override
        public void notImplemented() {
            reply.reply(null);
        }
    }
}
