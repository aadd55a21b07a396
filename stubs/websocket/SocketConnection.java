// Stand-in for the WebSocket client's WebSocket: socket, handshake, reader and writer threads (not served by any registry).
package websocket;

import app.payment.PaymentServiceHolder;
import app.task.TaskRunnable;
import util.SupportUtils;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLSocketFactory;

public class SocketConnection {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    // States: 0 none, 1 connecting, 3 connected, 4 disconnecting, 5 disconnected.
    public volatile int state;
    public final URI uri;
    public final SupportUtils handshake;
    public final FrameWriter writer = new FrameWriter(this);
    public final FrameReader reader = new FrameReader(this);
    public PaymentServiceHolder handler;
    public volatile Socket socket;

    public SocketConnection(URI uri) {
        this.uri = uri;
        handshake = new SupportUtils(uri);
    }

    public synchronized void connect() {
        if (state != 0) {
            handler.dispatchRequest(new WebSocketError("connect() already called"));
            close();
            return;
        }
        state = 1;
        new Thread(new TaskRunnable(this, 12), "WebSocketReader").start();
    }

    public Socket createSocket() throws IOException {
        String scheme = uri.getScheme();
        boolean secure = "wss".equals(scheme);
        int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80;
        if (secure) {
            return SSLSocketFactory.getDefault().createSocket(uri.getHost(), port);
        }
        if (!"ws".equals(scheme)) {
            throw new WebSocketError("unsupported protocol: " + scheme);
        }
        return new Socket(uri.getHost(), port);
    }

    public synchronized void sendFrame(byte opcode, byte[] data) {
        if (state != 3) {
            handler.dispatchRequest(new WebSocketError("error while sending data: not connected"));
            return;
        }
        writer.send(opcode, data);
    }

    public synchronized void close() {
        if (state == 3) {
            writer.send((byte) 0x08, new byte[0]);
            state = 4;
            writer.stopped = true;
            reader.stopped = true;
            writer.thread.interrupt();
        } else if (state == 1) {
            closeSocket();
        } else if (state == 0) {
            state = 5;
        }
    }

    public synchronized void closeSocket() {
        if (state == 5) {
            return;
        }
        reader.stopped = true;
        writer.stopped = true;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        state = 5;
    }

    public void stopThreads() {
        reader.stopped = true;
        writer.stopped = true;
        writer.thread.interrupt();
    }
}
