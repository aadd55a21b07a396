// Stand-in for the Flutter engine's DartMessenger (not served by any registry): keeps the handlers
// registered per channel and hands each message sent on a channel to its handler.
package engine;

import app.analytics.Task;

import messaging.MessageHandler;
import messaging.ReplyHandler;
import messaging.TaskRequest;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Transport {
    private final HashMap<String, MessageHandler> handlers = new HashMap<>();

    public synchronized void setMessageHandler(String channel, MessageHandler handler, Task taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * A channel without a handler answers with a null reply, as the engine does.
     */
    public void send(String channel, ByteBuffer message, ReplyHandler callback) {
        MessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        ReplyHandler reply = callback != null ? callback : r -> { };
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMessage(message, reply);
    }

    public Task makeTaskQueue(TaskRequest options) {
        return new Task() {
        };
    }
}
