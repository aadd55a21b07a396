// Stand-in for RecyclerView's fast scroller state (package-private in the served recyclerview jar).
package scrollbar;

import android.animation.ValueAnimator;

public final class ScrollbarController {
    // 0 hidden, 1 showing, 2 shown, 3 hiding.
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
