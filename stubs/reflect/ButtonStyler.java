// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (androidx.webkit is not on the class path).
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ButtonStyler {
    // Wraps the handler in a proxy of the given interface; null stays null.
    public static <T> T castTo(Class<T> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(ButtonStyler.class.getClassLoader(), new Class[]{clazz}, handler));
    }
}
