// Stand-in for the realtime database's Path under another name (not served by any registry).
package O4;

import dbrepo.Path;

public class g_2 extends Path {
    public g_2(String path) {
        super(path);
    }
}
