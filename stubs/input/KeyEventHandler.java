// Stand-in for the Flutter engine's KeyEmbedderResponder (not served by any registry): keeps the
// pressed keys and sends each synthesized key event on "flutter/keydata".
package input;

import messaging.BinaryMessenger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

public class KeyEventHandler {
    public final BinaryMessenger messenger;
    public final HashMap<Long, Long> pressingRecords = new HashMap<>();

    public KeyEventHandler(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    /**
     * Packet: timestamp in microseconds, type (0 down, 1 up), physical key, logical key and the
     * synthesized flag, each as a little-endian long.
     */
    public void handleKey(boolean isDown, long physicalKey, long logicalKey, long eventTimeMillis) {
        if (isDown) {
            pressingRecords.put(physicalKey, logicalKey);
        } else {
            pressingRecords.remove(physicalKey);
        }
        ByteBuffer packet = ByteBuffer.allocateDirect(40).order(ByteOrder.LITTLE_ENDIAN);
        packet.putLong(eventTimeMillis * 1000).putLong(isDown ? 0 : 1).putLong(physicalKey).putLong(logicalKey).putLong(1);
        packet.flip();
        messenger.sendMessage("flutter/keydata", packet);
    }
}
