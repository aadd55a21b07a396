// Stand-in for the realtime database's Change (not served by any registry).
package T4;

import W4.m_2;

// Event types: 1 child removed, 2 child added, 3 child moved, 4 child changed, 5 value.
public final class c_2 {
    public final int a;
    public final m_2 b;
    public final W4.c_2 c;
    public final W4.c_2 d;
    public final m_2 e;

    public c_2(int eventType, m_2 node, W4.c_2 childKey, W4.c_2 prevName, m_2 oldNode) {
        a = eventType;
        b = node;
        c = childKey;
        d = prevName;
        e = oldNode;
    }
}
