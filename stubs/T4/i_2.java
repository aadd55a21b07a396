// Stand-in for the realtime database's View (not served by any registry).
package T4;

public final class i_2 {
    public final h_2 a;

    public i_2(h_2 query) {
        a = query;
    }
}
