// Stand-in for RecyclerView.LayoutManager's size and update hooks (package-private members in the served recyclerview jar).
package recyclerview;

import android.view.View;

import java.util.ArrayList;

public class LayoutManager {
    public final ArrayList<View> children = new ArrayList<>();
    public int mWidth;
    public int mHeight;
    public int paddingTop;
    public int paddingBottom;

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public View getChildAt(int index) {
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    // Hooks told of adapter changes; a layout manager overrides those it cares about.
    public void onItemsAdded(int positionStart, int itemCount) {
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
    }

    public void onItemsMoved(int from, int to) {
    }
}
