// Stand-in for the Flutter engine's BasicMessageChannel (not served by any registry).
package channel;

import app.analytics.Task;

import messaging.BinaryMessenger;
import messaging.MessageProvider;
import messaging.Reply;
import messaging.StandardMessageCodec;

public class MessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMessageCodec codec;
    public final Task taskQueue;

    /**
     * The last argument is not read.
     */
    public MessageChannel(BinaryMessenger messenger, String name, StandardMessageCodec codec, Task taskQueue, int flags) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, Reply callback) {
        messenger.sendMessageWithReply(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.handleReply(codec.decodeMessage(reply)));
    }

    /**
     * Null removes the handler of this channel.
     */
    public void setMessageHandler(MessageProvider handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onAccessibilityMessage(codec.decodeMessage(message),
                        value -> reply.reply(codec.encodeMessage(value))), taskQueue);
    }
}
