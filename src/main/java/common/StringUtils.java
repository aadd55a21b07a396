package common;

/**
 * Base of the collapsible checkout sections, with the text checks they share. A section overrides
 * the open / expand methods it has; the others leave it closed and do nothing.
 */
public abstract class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public boolean isOpen() {
        return false;
    }

    public void open() {
    }

    public boolean isExpanded() {
        return false;
    }

    public void expand() {
    }
}
