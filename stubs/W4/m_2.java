// Stand-in for the realtime database's IndexedNode (not served by any registry).
package W4;

public final class m_2 {
    public final s_2 a;
    public final Object b;
    public final l_2 c;

    public m_2(s_2 node, l_2 index, Object indexed) {
        a = node;
        c = index;
        b = indexed;
    }

    public static m_2 h(s_2 node) {
        return new m_2(node, l_2.a, null);
    }

    public m_2 i(c_2 key, s_2 child) {
        return new m_2(a.m(key, child), c, null);
    }
}
