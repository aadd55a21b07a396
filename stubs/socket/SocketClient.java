// Stand-in for the realtime database's WebSocketConnection: frames, keep-alive and JSON messages (not served by any registry).
package socket;

import app.payment.PaymentServiceHolder;
import connection.FrameBuffer;
import realtime.ConnectionHost;
import realtime.RealtimeConnection;
import util.SupportUtils;
import websocket.SocketConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SocketClient extends ConnectionHost {
    private static final int MAX_FRAME_SIZE = 16384;
    public final RealtimeConnection manager;
    public final SupportUtils logger = new SupportUtils("WebSocket");
    public boolean closed;
    public FrameBuffer frameBuffer;
    public PaymentServiceHolder conn;
    private int totalFrames;
    private ScheduledFuture keepAlive;

    public SocketClient(RealtimeConnection manager) {
        super(manager.scheduler);
        this.manager = manager;
    }

    public void open() {
        SocketConnection socket = new SocketConnection(manager.uri);
        conn = new PaymentServiceHolder(this, socket);
        socket.connect();
    }

    public void onOpen() {
        logger.debug("websocket opened", null);
        resetKeepAlive();
        manager.onReady();
    }

    // A "0" frame goes out after 45 s without traffic so the server keeps the socket.
    public void resetKeepAlive() {
        if (closed) {
            return;
        }
        if (keepAlive != null) {
            keepAlive.cancel(false);
        }
        keepAlive = executor.schedule(() -> {
            if (!closed) {
                conn.writeUtf8("0");
                resetKeepAlive();
            }
        }, 45000, TimeUnit.MILLISECONDS);
    }

    public void expectFrames(int count) {
        totalFrames = count;
        frameBuffer = new FrameBuffer();
    }

    public void appendFrame(String frame) {
        frameBuffer.append(frame);
        totalFrames--;
        if (totalFrames == 0) {
            String message = frameBuffer.toString();
            frameBuffer = null;
            try {
                manager.onMessage(toMap(new JSONObject(message)));
            } catch (JSONException e) {
                logger.debug("Error parsing frame: " + message, e);
                close();
                shutdown(this);
            }
        }
    }

    // Messages longer than one frame are announced by their frame count.
    public void send(String message) {
        resetKeepAlive();
        ArrayList<String> frames = new ArrayList<>();
        for (int i = 0; i < message.length(); i += MAX_FRAME_SIZE) {
            frames.add(message.substring(i, Math.min(message.length(), i + MAX_FRAME_SIZE)));
        }
        if (frames.size() > 1) {
            conn.writeUtf8("" + frames.size());
        }
        for (String frame : frames) {
            conn.writeUtf8(frame);
        }
    }

    public void close() {
        closed = true;
        if (keepAlive != null) {
            keepAlive.cancel(false);
        }
        ((SocketConnection) conn.primary).close();
    }

    public static void shutdown(SocketClient client) {
        client.closed = true;
        if (client.keepAlive != null) {
            client.keepAlive.cancel(false);
        }
        client.manager.onDisconnect(client);
    }

    private static HashMap<String, Object> toMap(JSONObject json) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(json.get(key)));
        }
        return map;
    }

    /** A JSON value as plain Java: objects as maps, arrays as lists, JSON null as null. */
    public static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(plain(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
