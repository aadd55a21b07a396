// Stand-in for the Flutter engine's MethodChannel.Result (not served by any registry).
package messaging;

public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
