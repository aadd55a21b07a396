// Stand-in for the realtime database's Utilities (not served by any registry).
package R4;

public final class n_2 {
    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
