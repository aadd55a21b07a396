// Stand-in for the Flutter engine's BasicMessageChannel.Reply (not served by any registry).
package messaging;

public interface Reply {
    void handleReply(Object reply);
}
