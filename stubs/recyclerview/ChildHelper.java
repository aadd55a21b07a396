// Stand-in for RecyclerView's ChildHelper (package-private in the served recyclerview jar).
package recyclerview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ChildHelper {
    // Every attached child, hidden ones included.
    public final ArrayList<View> children = new ArrayList<>();
    public final List<View> mHiddenViews = new ArrayList<>();

    public int getUnfilteredChildCount() {
        return children.size();
    }

    public View getUnfilteredChildAt(int index) {
        return children.get(index);
    }
}
