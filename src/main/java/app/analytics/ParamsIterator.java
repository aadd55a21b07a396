package app.analytics;

import java.util.Iterator;

/** Iterates the parameter names of an event's parameters. */
public final class ParamsIterator implements Iterator<String> {
    private final Iterator<String> names;

    public ParamsIterator(EventParams params) {
        this.names = params.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return names.hasNext();
    }

    @Override
    public String next() {
        return names.next();
    }
}
