// Reaches the fragment library's FragmentStore of a FragmentManager (package-private in the served jar).
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FragmentStore {
    public final Object store;

    public FragmentStore(Object store) {
        this.store = store;
    }

    public static FragmentStore of(FragmentManager manager) {
        try {
            Field field = FragmentManager.class.getDeclaredField("mFragmentStore");
            field.setAccessible(true);
            return new FragmentStore(field.get(manager));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Looks through the active fragments, and their children, for the one with this who key.
    public Fragment findFragmentByWho(String who) {
        try {
            Method method = store.getClass().getDeclaredMethod("findFragmentByWho", String.class);
            method.setAccessible(true);
            return (Fragment) method.invoke(store, who);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
