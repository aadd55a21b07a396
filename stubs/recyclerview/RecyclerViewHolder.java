// Stand-in for RecyclerView.ViewHolder's bookkeeping (package-private members in the served recyclerview jar).
package recyclerview;

import android.view.View;

import java.util.List;

public class RecyclerViewHolder {
    // Flag bits: 2 update, 8 removed, 128 ignore, 1024 adapter full update.
    public final View itemView;
    public int mPosition = -1;
    public int mOldPosition = -1;
    public int mPreLayoutPosition = -1;
    public int mFlags;
    public List<Object> mPayloads;
    public List<Object> mUnmodifiedPayloads;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean shouldIgnore() {
        return (mFlags & 128) != 0;
    }

    public boolean isRemoved() {
        return (mFlags & 8) != 0;
    }

    public void addFlags(int flags) {
        mFlags |= flags;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        if (mOldPosition == -1) {
            mOldPosition = mPosition;
        }
        if (mPreLayoutPosition == -1) {
            mPreLayoutPosition = mPosition;
        }
        if (applyToPreLayout) {
            mPreLayoutPosition += offset;
        }
        mPosition += offset;
        if (itemView.getLayoutParams() != null) {
            ((LayoutParams) itemView.getLayoutParams()).mInsetsDirty = true;
        }
    }
}
