// Stand-in for an R8-renamed UI-library drawable (in no served jar) that app.task.TaskRunnable 26 advances and redraws.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
    public abstract void update(boolean animate);
}
