package app.collection;

import java.util.HashMap;

/** Parameters of one analytics event. */
public final class ParamMap extends HashMap {
    public ParamMap(int initialCapacity) {
        super(initialCapacity);
    }
}
