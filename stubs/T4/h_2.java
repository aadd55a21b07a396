// Stand-in for the realtime database's QuerySpec (not served by any registry).
package T4;

import W4.l_2;
import dbrepo.Path;

import java.util.Objects;

public class h_2 {
    public final Path a;
    // Index of the query, null for the default query; c is its limit, 0 for none.
    public final l_2 b;
    public final int c;

    public h_2(Path path, l_2 index, int limit) {
        a = path;
        b = index;
        c = limit;
    }

    public boolean loadsAllData() {
        return c == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && a.equals(((h_2) o).a) && b == ((h_2) o).b && c == ((h_2) o).c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
