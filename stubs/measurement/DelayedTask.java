// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** The service binder: calls reach the dispatcher through it. */
public final class DelayedTask {
    public final EventDispatcher dispatcher;

    public DelayedTask(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
