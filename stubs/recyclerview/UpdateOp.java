// Stand-in for RecyclerView's AdapterHelper.UpdateOp (package-private in the served recyclerview jar).
package recyclerview;

public final class UpdateOp {
    // 1 add, 2 remove, 4 update, 8 move.
    public final int cmd;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
