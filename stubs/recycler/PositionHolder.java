// Stand-in for StaggeredGridLayoutManager's LazySpanLookup.FullSpanItem (package-private in the served recyclerview jar).
package recycler;

public final class PositionHolder {
    public int position;
}
