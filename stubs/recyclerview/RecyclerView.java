// Stand-in for the RecyclerView state that its adapter-update callback works on (those members are package-private in the served recyclerview jar).
package recyclerview;

import android.view.View;

public class RecyclerView {
    public final ChildHelper mChildHelper = new ChildHelper();
    public final Recycler mRecycler = new Recycler();
    public final State mState = new State();
    public LayoutManager mLayout;
    public boolean mItemsChanged;
    public boolean mItemsAddedOrRemoved;
    public boolean mLayoutRequested;

    public static RecyclerViewHolder getChildViewHolderInt(View child) {
        return child == null ? null : ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public void requestLayout() {
        mLayoutRequested = true;
    }

    public static final class State {
        public boolean mStructureChanged;
    }
}
