// Stand-in for the WebSocket client's frame writer: masks client frames and queues them for its thread (not served by any registry).
package websocket;

import app.task.TaskRunnable;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.security.SecureRandom;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class FrameWriter {
    private static final SecureRandom RANDOM = new SecureRandom();
    public final SocketConnection client;
    public final BlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>();
    public final Thread thread = new Thread(new TaskRunnable(this, 13), "WebSocketWriter");
    public WritableByteChannel channel;
    public volatile boolean stopped;

    public FrameWriter(SocketConnection client) {
        this.client = client;
    }

    public void send(byte opcode, byte[] data) {
        int length = data.length;
        int header = length < 126 ? 2 : length <= 65535 ? 4 : 10;
        ByteBuffer frame = ByteBuffer.allocate(header + 4 + length);
        frame.put((byte) (0x80 | opcode));
        if (length < 126) {
            frame.put((byte) (0x80 | length));
        } else if (length <= 65535) {
            frame.put((byte) (0x80 | 126));
            frame.putShort((short) length);
        } else {
            frame.put((byte) (0x80 | 127));
            frame.putLong(length);
        }
        byte[] mask = new byte[4];
        RANDOM.nextBytes(mask);
        frame.put(mask);
        for (int i = 0; i < length; i++) {
            frame.put((byte) (data[i] ^ mask[i % 4]));
        }
        frame.flip();
        queue.add(frame);
    }
}
