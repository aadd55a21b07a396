// Stand-in for the realtime database's QuerySpec of a plain reference (not served by any registry).
package dbquery;

import T4.h_2;
import dbrepo.Path;

public final class QuerySpec extends h_2 {
    public QuerySpec(Path path) {
        super(path, null, 0);
    }
}
