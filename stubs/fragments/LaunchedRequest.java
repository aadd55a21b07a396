// Reaches a FragmentManager's queue of IntentSender launches (package-private in the served fragment jar).
package fragments;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

public final class LaunchedRequest {
    // The launching fragment's who key and its request code.
    public final String a;
    public final int b;

    public LaunchedRequest(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }

    // Takes the oldest pending launch, or null when none is pending.
    public static LaunchedRequest poll(FragmentManager manager) {
        try {
            Field field = FragmentManager.class.getDeclaredField("mLaunchedFragments");
            field.setAccessible(true);
            Object info = ((ArrayDeque) field.get(manager)).pollFirst();
            if (info == null) {
                return null;
            }
            Field who = info.getClass().getDeclaredField("mWho");
            Field requestCode = info.getClass().getDeclaredField("mRequestCode");
            who.setAccessible(true);
            requestCode.setAccessible(true);
            return new LaunchedRequest((String) who.get(info), requestCode.getInt(info));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
