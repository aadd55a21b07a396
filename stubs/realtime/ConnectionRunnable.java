// Stand-in for the realtime database's WebSocket open event runnable (not served by any registry).
package realtime;

import app.payment.PaymentServiceHolder;
import socket.SocketClient;

public final class ConnectionRunnable implements Runnable {
    private final PaymentServiceHolder handler;

    public ConnectionRunnable(PaymentServiceHolder handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ((SocketClient) handler.secondary).onOpen();
    }
}
