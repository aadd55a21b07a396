// Stand-in for the realtime database's Index (not served by any registry).
package W4;

public class l_2 {
    // The priority index, used when a node is indexed without a query.
    public static final l_2 a = new l_2();
}
