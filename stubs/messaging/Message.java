// Stand-in for the Flutter engine's queued platform message (not served by any registry).
package messaging;

import java.nio.ByteBuffer;

public class Message {
    public final String channel;
    public final ByteBuffer data;
    public final ReplyHandler reply;

    public Message(String channel, ByteBuffer data, ReplyHandler reply) {
        this.channel = channel;
        this.data = data;
        this.reply = reply;
    }
}
