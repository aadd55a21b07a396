// Stand-in for the Kotlin standard library's string matching helpers under this code's name.
package text;

public final class TextMatch {
    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }
}
