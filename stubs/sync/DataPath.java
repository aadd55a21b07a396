// Stand-in for the realtime database's Path under another name (not served by any registry).
package sync;

import dbrepo.Path;

public class DataPath extends Path {
    public DataPath(String path) {
        super(path);
    }
}
