// Stand-in for the realtime database's ImmutableTree.TreeVisitor as used by fold (not served by any registry).
package tree;

import data.ValueKey;

public interface Reducer {
    Object reduce(ValueKey key, Object value, Object accumulator);
}
