// Stand-in for the Flutter engine's BinaryMessenger (not served by any registry).
package messaging;

import app.analytics.Task;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void sendMessage(String channel, ByteBuffer message);

    void sendMessageWithReply(String channel, ByteBuffer message, ReplyHandler callback);

    void setMessageHandler(String channel, MessageHandler handler, Task taskQueue);

    void clearMessageHandler(String channel, MessageHandler handler);

    Task buildRequest();

    default Task makeBackgroundTaskQueue() {
        return buildRequest();
    }
}
