// Stand-in for the realtime database's tree lookup by path (not served by any registry).
package tree;

import data.ValueKey;

public interface KeyLookup {
    Object lookup(ValueKey key);
}
