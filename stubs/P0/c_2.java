// Stand-in for androidx.window's ConsumerAdapter.ConsumerHandler: the registry serves androidx.window 1.0.0 only, which has no ConsumerAdapter.
package P0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

// Answers the calls made on a java.util.function.Consumer proxy: accept goes to the consumer.
public final class c_2 implements InvocationHandler {
    private final KClass clazz;
    private final Function1 consumer;

    public c_2(KClass clazz, Function1 consumer) {
        this.clazz = clazz;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("accept") && args != null && args.length == 1) {
            consumer.invoke(JvmClassMappingKt.getJavaClass(clazz).cast(args[0]));
            return null;
        }
        if (name.equals("equals") && method.getReturnType() == boolean.class && args != null && args.length == 1) {
            return obj == args[0];
        }
        if (name.equals("hashCode") && method.getReturnType() == int.class && args == null) {
            return consumer.hashCode();
        }
        if (name.equals("toString") && method.getReturnType() == String.class && args == null) {
            return consumer.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + obj + ", method: " + method + ", args: " + args);
    }
}
