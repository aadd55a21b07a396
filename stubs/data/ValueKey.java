// Stand-in for the realtime database's Path under another name (not served by any registry).
package data;

import dbrepo.Path;

public class ValueKey extends Path {
    public ValueKey(String path) {
        super(path);
    }
}
