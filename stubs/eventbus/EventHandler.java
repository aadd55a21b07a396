// Stand-in for Firebase's events.EventHandler (not served by any registry).
package eventbus;

public interface EventHandler {
    void handle(Event event);
}
