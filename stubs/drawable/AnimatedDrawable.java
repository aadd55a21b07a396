// Stand-in for a library drawable that advances its animation and redraws.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
    public abstract void update(boolean animate);
}
