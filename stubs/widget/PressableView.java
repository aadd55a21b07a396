// Stand-in for a library view that clears a pending press action and refreshes its drawable state.
package widget;

import android.content.Context;
import android.view.View;

public class PressableView extends View {
    public Runnable pendingAction;

    public PressableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
