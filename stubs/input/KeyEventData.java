// Stand-in for the Flutter engine's KeyEmbedderResponder key pair (not served by any registry).
package input;

public class KeyEventData {
    public final long action;
    public final long keyCode;

    public KeyEventData(long action, long keyCode) {
        this.action = action;
        this.keyCode = keyCode;
    }
}
