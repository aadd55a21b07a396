// Stand-in for the Flutter engine's BinaryMessenger.BinaryMessageHandler (not served by any registry).
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMessage(ByteBuffer message, ReplyHandler reply);
}
