// Stand-in for a library message bridge whose pending holder keeps the recent messages.
package messages;

public final class MessageBridge {
    public final Object pending;

    public MessageBridge(Object pending) {
        this.pending = pending;
    }
}
