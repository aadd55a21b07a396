// Stand-in for the realtime database's frame reader of a multi-frame message (not served by any registry).
package connection;

public final class FrameBuffer {
    private final StringBuilder text = new StringBuilder();

    public void append(String frame) {
        text.append(frame);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
