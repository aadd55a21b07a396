// Stand-in for the realtime database's log wrapper and WebSocket handshake checks (not served by any registry).
package util;

import android.util.Log;

import websocket.WebSocketError;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

public final class SupportUtils {
    private final String tag;
    private URI uri;

    public SupportUtils(String tag) {
        this.tag = tag;
    }

    // The handshake side of a WebSocket to the given address.
    public SupportUtils(URI uri) {
        this.tag = "WebSocket";
        this.uri = uri;
    }

    public byte[] getHandshake() {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        String path = (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        String host = uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        return ("GET " + path + " HTTP/1.1\r\nHost: " + host + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Key: " + android.util.Base64.encodeToString(nonce, android.util.Base64.NO_WRAP)
                + "\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.UTF_8);
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void debug(String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void debug(String message, Throwable error, Object... args) {
        Log.d(tag, args.length == 0 ? message : String.format(message, args), error);
    }

    public static void verifyStatusLine(String statusLine) {
        int status = Integer.parseInt(statusLine.substring(9, 12));
        if (status == 407) {
            throw new WebSocketError("connection failed: proxy authentication not supported");
        } else if (status == 404) {
            throw new WebSocketError("connection failed: 404 not found");
        } else if (status != 101) {
            throw new WebSocketError("connection failed: unknown status code " + status);
        }
    }

    // Header names arrive lower-cased.
    public static void verifyHeaders(Map<String, String> headers) {
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new WebSocketError("connection failed: missing header field in server handshake: Upgrade");
        } else if (!"upgrade".equals(headers.get("connection"))) {
            throw new WebSocketError("connection failed: missing header field in server handshake: Connection");
        }
    }
}
