// Stand-in for the Flutter engine's message delivery on a task queue (not served by any registry).
package messaging;

import events.StreamEvent;

public interface MessageRouter {
    void route(Message message);

    void routeEvent(StreamEvent event);
}
