// Stand-in for the constraint table of a ConstraintSet loaded from XML (private in the served constraintlayout jar).
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public final class ConstraintGroup {
    public final HashMap<Integer, ConstraintSetHolder> constraints = new HashMap<>();

    // Reads the view id and the tag's own layout attributes into a new constraint.
    public static ConstraintSetHolder readConstraint(Context context, AttributeSet attrs, boolean override) {
        ConstraintSetHolder constraint = new ConstraintSetHolder();
        constraint.override = override;
        constraint.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        constraint.layout.fillFromAttributes(context, attrs);
        return constraint;
    }
}
