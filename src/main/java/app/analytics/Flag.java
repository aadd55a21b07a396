package app.analytics;

/**
 * A measurement setting with its default; the four state constants are the consent states that a
 * one-character code names.
 */
public class Flag {
    public static final Flag UNINITIALIZED = new Flag("-", null);
    public static final Flag POLICY = new Flag("1", null);
    public static final Flag DENIED = new Flag("0", null);
    public static final Flag GRANTED = new Flag("+", null);
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(String appId) {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
