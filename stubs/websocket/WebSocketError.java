// Stand-in for the WebSocket client's WebSocketException (not served by any registry).
package websocket;

public class WebSocketError extends RuntimeException {
    public WebSocketError(String message) {
        super(message);
    }

    public WebSocketError(String message, Throwable cause) {
        super(message, cause);
    }
}
