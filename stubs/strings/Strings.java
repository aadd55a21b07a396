// Stand-in for a string helper of Firebase Auth internals (not served by any registry).
package strings;

public final class Strings {
    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
