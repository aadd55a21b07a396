// Stand-in for RecyclerView.LayoutParams' bookkeeping (package-private members in the served recyclerview jar).
package recyclerview;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerViewHolder mViewHolder;
    public final Rect mDecorInsets = new Rect();
    public boolean mInsetsDirty = true;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
