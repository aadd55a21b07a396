// Stand-in for the WebSocket client's frame reader: text messages go to the connection's run loop (not served by any registry).
package websocket;

import app.payment.PaymentServiceHolder;
import tasks.TaskRunnable;
import connection.Connection;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class FrameReader {
    private final SocketConnection client;
    public DataInputStream input;
    public volatile boolean stopped;

    public FrameReader(SocketConnection client) {
        this.client = client;
    }

    public void startReading() {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (!stopped) {
                int first = input.readUnsignedByte();
                int opcode = first & 0x0F;
                int second = input.readUnsignedByte();
                long length = second & 0x7F;
                if (length == 126) {
                    length = input.readUnsignedShort();
                } else if (length == 127) {
                    length = input.readLong();
                }
                byte[] mask = null;
                if ((second & 0x80) != 0) {
                    mask = new byte[4];
                    input.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                input.readFully(payload);
                for (int i = 0; mask != null && i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 0x08) {
                    throw new EOFException("close frame received");
                } else if (opcode == 0x09) {
                    client.writer.send((byte) 0x0A, payload);
                } else if (opcode == 0x01 || opcode == 0x00) {
                    message.write(payload);
                    if ((first & 0x80) != 0) {
                        deliver(new String(message.toByteArray(), StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } catch (IOException e) {
            if (!stopped) {
                client.handler.dispatchRequest(new WebSocketError("IO Error", e));
            }
        }
    }

    private void deliver(String text) {
        PaymentServiceHolder handler = client.handler;
        ((Connection) handler.secondary).executor.execute(new TaskRunnable(25, handler, text, false));
    }
}
