// Stand-in for the realtime database's ImmutableTree.TreeVisitor (not served by any registry).
package R4;

import O4.g_2;

public interface f_2 {
    Object b(g_2 relativePath, Object value, Object accumulator);
}
