// Stand-in for androidx.window's ConsumerAdapter.Subscription: the registry serves androidx.window 1.0.0 only, which has no ConsumerAdapter.
package P0;

import java.lang.reflect.Method;

public final class d_2 {
    private final Method removeMethod;
    private final Object extension;
    private final Object consumer;

    public d_2(Method removeMethod, Object extension, Object consumer) {
        this.removeMethod = removeMethod;
        this.extension = extension;
        this.consumer = consumer;
    }

    // Unregisters the consumer from the extension.
    public void dispose() throws ReflectiveOperationException {
        removeMethod.invoke(extension, consumer);
    }
}
