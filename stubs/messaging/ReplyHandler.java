// Stand-in for the Flutter engine's BinaryMessenger.BinaryReply (not served by any registry).
package messaging;

import java.nio.ByteBuffer;

public interface ReplyHandler {
    void reply(ByteBuffer reply);
}
