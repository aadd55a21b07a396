// Stand-in for the realtime database's NamedNode (not served by any registry).
package W4;

public final class q_2 {
    public final c_2 a;
    public final s_2 b;

    public q_2(c_2 name, s_2 node) {
        a = name;
        b = node;
    }
}
