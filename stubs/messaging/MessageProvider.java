// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler (not served by any registry).
package messaging;

public interface MessageProvider {
    void onAccessibilityMessage(Object message, Reply reply);
}
