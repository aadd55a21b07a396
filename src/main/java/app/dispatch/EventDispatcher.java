package app.dispatch;

/** Session analytics for payment results; off until the SDK turns it on. */
public final class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();
    public volatile boolean enabled;
}
