// Stand-in for an R8-renamed Firebase map builder (in no served jar) whose entries MultiAdapter kind 2 copies into a read-only map.
package registry;

import java.util.HashMap;

public final class EntryBuilder {
    public final HashMap entries = new HashMap();
}
