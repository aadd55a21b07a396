// Stand-in for an R8-renamed UI-library view (in no served jar) whose pending press action app.task.TaskRunnable 28 clears.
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
