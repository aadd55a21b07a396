package common;

/**
 * Base of the collapsible checkout sections, with the text checks they share. A section overrides
 * one pair of the open / expand methods; the other pair forwards to it.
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
        return isExpanded();
    }

    public void open() {
        expand();
    }

    public boolean isExpanded() {
        return isOpen();
    }

    public void expand() {
        open();
    }
}
