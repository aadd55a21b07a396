// Stand-in for the core library's ListView auto-scroll helper state (private fields of AutoScrollHelper in the served jar).
package autoscroll;

import android.view.View;
import android.widget.ListView;

public final class ListAutoScroller {
    public final ScrollAnimator scroller = new ScrollAnimator();
    public final View targetView;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    // Scrolling goes on while the list can still move in the direction of the target velocity.
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocity;
        int direction = velocity == 0.0f ? 0 : (int) (velocity / Math.abs(velocity));
        return direction != 0 && listView.canScrollList(direction);
    }
}
