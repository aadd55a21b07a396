// Stand-in for the realtime database's NodeUtilities.NodeFromJSON (not served by any registry).
package nodes;

import dbtree.Node;

public final class NodeFactory {
    public static Node create(Object value, Node priority) {
        return new Node(value, priority);
    }
}
