// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags (package-private in the served recyclerview jar).
package recycler;

public final class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    // Each 4-bit group of flags (child start vs parent start, child start vs parent end, child end
    // vs parent start, child end vs parent end) holds the allowed results: 1 greater, 2 equal, 4 less.
    public boolean matches() {
        return groupMatches(0, childStart, parentStart) && groupMatches(4, childStart, parentEnd)
                && groupMatches(8, childEnd, parentStart) && groupMatches(12, childEnd, parentEnd);
    }

    private boolean groupMatches(int shift, int x, int y) {
        if ((flags & (7 << shift)) == 0) {
            return true;
        }
        int compare = x > y ? 1 : x == y ? 2 : 4;
        return (flags & (compare << shift)) != 0;
    }
}
