// Stand-in for RecyclerView.Recycler's view cache (package-private members in the served recyclerview jar).
package recyclerview;

import java.util.ArrayList;

public final class Recycler {
    public final ArrayList<RecyclerViewHolder> mCachedViews = new ArrayList<>();
    public final ArrayList<RecyclerViewHolder> recycledViews = new ArrayList<>();

    // Moves the cached holder at index to the recycled pool.
    public void recycleCachedViewAt(int index) {
        recycledViews.add(mCachedViews.remove(index));
    }
}
