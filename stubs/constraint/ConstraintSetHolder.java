// Stand-in for ConstraintSet.Constraint as the XML loader fills it (its parsing is private in the served constraintlayout jar).
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

public final class ConstraintSetHolder {
    public int viewId = -1;
    public boolean override;
    public final LayoutPart layout = new LayoutPart();
    public final Part propertySet = new Part();
    public final Part transform = new Part();
    public final Part motion = new Part();
    public final HashMap<String, ConstraintAttribute> customAttributes = new HashMap<>();

    // One attribute block of a constraint: the raw attribute values by name.
    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        public void fillFromAttributes(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    public static final class LayoutPart extends Part {
        public boolean isGuideline;
        // 1 marks a barrier.
        public int helperType = -1;
    }
}
