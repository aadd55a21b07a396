// Stand-in for a library map builder whose entries end up read-only (not served by any registry).
package registry;

import java.util.HashMap;

public final class EntryBuilder {
    public final HashMap entries = new HashMap();
}
