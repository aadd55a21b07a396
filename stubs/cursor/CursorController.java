// Stand-in for the Flutter engine's MouseCursorChannel.MouseCursorMethodHandler (not served by any registry).
package cursor;

public interface CursorController {
    void activate(String kind);
}
