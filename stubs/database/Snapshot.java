// Stand-in for the realtime database's DataSnapshot (not served by any registry).
package database;

import W4.s_2;
import dbrepo.Path;

public final class Snapshot {
    public final Path path;
    public final s_2 node;

    public Snapshot(Path path, s_2 node) {
        this.path = path;
        this.node = node;
    }

    public boolean exists() {
        return !node.isEmpty();
    }

    public Object getValue() {
        return node.getValue();
    }
}
