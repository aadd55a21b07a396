// Reads SwipeDismissBehavior's swipe direction, which the served material jar keeps package-private and offers no getter for.
package swipe;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

public final class SwipeDirection {
    // 0 start to end, 1 end to start, 2 any.
    public static int of(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
