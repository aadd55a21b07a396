// Stand-in for RecyclerView's ViewInfoStore.InfoRecord (package-private in the served recyclerview jar).
package recycler;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

public final class InfoRecord {
    public static final Pools.SimplePool<InfoRecord> pool = new Pools.SimplePool<>(20);
    // 1 disappeared, 2 appear, 4 pre-layout, 8 post-layout.
    public int flags;
    public ItemHolderInfo preInfo;
    public ItemHolderInfo postInfo;

    public static InfoRecord obtain() {
        InfoRecord record = pool.acquire();
        return record == null ? new InfoRecord() : record;
    }
}
