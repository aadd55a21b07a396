// Stand-in for the realtime database's Node made from a value (not served by any registry).
package dbtree;

import W4.s_2;

public class Node extends s_2 {
    public Node(Object value, s_2 priority) {
        super(value, priority);
    }
}
