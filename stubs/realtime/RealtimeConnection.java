// Stand-in for the realtime database's PersistentConnection: requests over the WebSocket, idle disconnect, reconnects (not served by any registry).
package realtime;

import app.task.TaskRunnable;
import connection.RetryScheduler;
import socket.RetryTask;
import socket.SocketClient;
import util.SupportUtils;

import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RealtimeConnection {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public final URI uri;
    public final SupportUtils logger = new SupportUtils("PersistentConnection");
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "RealtimeConnection");
        thread.setDaemon(true);
        return thread;
    });
    public final RetryScheduler retry = new RetryScheduler(scheduler);
    public final HashMap<Long, OutstandingPut> outstandingPuts = new HashMap<>();
    public final List disconnectRequests = new ArrayList();
    public final List pendingActions = disconnectRequests;
    private final HashMap<Long, RequestCallback> requestCallbacks = new HashMap<>();
    private final HashSet<String> interruptReasons = new HashSet<>();
    public SocketClient client;
    public int state = DISCONNECTED;
    public boolean hasDisconnects;
    public ScheduledFuture idleTimer;
    public long lastActivityTime = System.currentTimeMillis();
    public String authToken;
    public String appCheckToken;
    private long requestNumber;
    private long putNumber;

    public RealtimeConnection(URI uri) {
        this.uri = uri;
    }

    public boolean isConnected() {
        return state == CONNECTED;
    }

    public boolean isIdle() {
        return outstandingPuts.isEmpty() && requestCallbacks.isEmpty() && !hasDisconnects;
    }

    // An idle connection is closed after a minute without activity (TaskRunnable kind 9).
    public void checkIdle() {
        if (isIdle()) {
            if (idleTimer != null) {
                idleTimer.cancel(false);
            }
            idleTimer = scheduler.schedule(new TaskRunnable(this, 9), 60000, TimeUnit.MILLISECONDS);
        } else if (interruptReasons.contains("connection_idle")) {
            resume("connection_idle");
        }
    }

    public void interrupt(String reason) {
        logger.debug("Connection interrupted for: " + reason, null);
        interruptReasons.add(reason);
        if (client != null) {
            client.close();
            client = null;
        } else {
            retry.cancel();
        }
        state = DISCONNECTED;
        retry.signalSuccess();
    }

    public void resume(String reason) {
        interruptReasons.remove(reason);
        tryScheduleReconnect();
    }

    private void tryScheduleReconnect() {
        if (interruptReasons.isEmpty() && state == DISCONNECTED) {
            state = CONNECTING;
            retry.retry(new RetryTask(this));
        }
    }

    public void connect(String token) {
        authToken = token;
        state = CONNECTING;
        client = new SocketClient(this);
        client.open();
    }

    // The socket is open: authenticate, then send what waited for the connection.
    public void onReady() {
        state = CONNECTED;
        lastActivityTime = System.currentTimeMillis();
        retry.signalSuccess();
        if (authToken != null) {
            sendAction("auth", true, Collections.singletonMap("cred", authToken), null);
        }
        if (appCheckToken != null) {
            sendAppCheckToken(false);
        }
        for (Map.Entry<Long, OutstandingPut> put : outstandingPuts.entrySet()) {
            sendPut(put.getKey());
        }
        for (Object o : new ArrayList(disconnectRequests)) {
            DisconnectRequest request = (DisconnectRequest) o;
            sendAction(request.action, request.path, request.data, request.callback);
        }
        disconnectRequests.clear();
        checkIdle();
    }

    public void onDisconnect(SocketClient closed) {
        if (client != closed) {
            return;
        }
        client = null;
        state = DISCONNECTED;
        hasDisconnects = false;
        requestCallbacks.clear();
        tryScheduleReconnect();
    }

    // Replies carry the request number "r" and a body whose "s" is "ok" or an error status.
    public void onMessage(Map<String, Object> message) {
        lastActivityTime = System.currentTimeMillis();
        Object data = message.get("d");
        if (!"d".equals(message.get("t")) || !(data instanceof Map) || !((Map) data).containsKey("r")) {
            return;
        }
        RequestCallback callback = requestCallbacks.remove(((Number) ((Map) data).get("r")).longValue());
        Map body = (Map) ((Map) data).get("b");
        if (callback != null && body != null) {
            String status = (String) body.get("s");
            boolean ok = "ok".equals(status);
            callback.onResult(ok ? null : status, ok ? null : (String) body.get("d"));
        }
        checkIdle();
    }

    public void put(List<String> path, Object data, RequestCallback callback) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("p", "/" + String.join("/", path));
        request.put("d", data);
        long number = putNumber++;
        outstandingPuts.put(number, new OutstandingPut("p", request, callback));
        if (isConnected()) {
            sendPut(number);
        }
        checkIdle();
    }

    private void sendPut(long number) {
        OutstandingPut put = outstandingPuts.get(number);
        sendAction(put.action, false, put.request, (code, message) -> {
            outstandingPuts.remove(number);
            if (put.callback != null) {
                put.callback.onResult(code, message);
            }
        });
    }

    public void sendAction(String action, List<String> path, Object data, RequestCallback callback) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("p", "/" + String.join("/", path));
        request.put("d", data);
        sendAction(action, false, request, callback);
    }

    public void sendAction(String action, boolean sensitive, Map body, RequestCallback callback) {
        long number = requestNumber++;
        HashMap<String, Object> request = new HashMap<>();
        request.put("r", number);
        request.put("a", action);
        request.put("b", body);
        if (callback != null) {
            requestCallbacks.put(number, callback);
        }
        HashMap<String, Object> message = new HashMap<>();
        message.put("t", "d");
        message.put("d", request);
        String text = new JSONObject(message).toString();
        logger.debug(sensitive ? "Sending sensitive " + action + " request" : "Sending " + text, null);
        lastActivityTime = System.currentTimeMillis();
        if (client != null) {
            client.send(text);
        }
    }

    public void sendAppCheckToken(boolean restoreStateAfterComplete) {
        sendAction("appcheck", true, Collections.singletonMap("token", appCheckToken), null);
    }
}
