package session;

import java.util.concurrent.ConcurrentHashMap;

/** Values noted during the checkout session; an absent key reads as null. */
public final class SessionStore {
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }
}
