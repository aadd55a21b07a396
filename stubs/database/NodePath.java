// Stand-in for the realtime database's Path under another name (not served by any registry).
package database;

import dbrepo.Path;

public class NodePath extends Path {
    public NodePath(String path) {
        super(path);
    }
}
