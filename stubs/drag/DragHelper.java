// Stand-in for the customview library's ViewDragHelper drag state (setDragState is package-private in the served jar).
package drag;

import android.view.View;

public final class DragHelper {
    // 0 idle, 1 dragging, 2 settling.
    public int dragState;
    public View capturedView;

    public void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            if (state == 0) {
                capturedView = null;
            }
        }
    }
}
