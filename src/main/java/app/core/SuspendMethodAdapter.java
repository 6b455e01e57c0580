/*
 * Adapts a reflected method whose first parameter is a receiver. The declared parameter types
 * leave that parameter out, and call puts the stored receiver in front of the arguments before
 * invoking.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SuspendMethodAdapter extends MethodAdapter implements Invoker {
    public final boolean isBound;
    public final Object receiver;

    public SuspendMethodAdapter(Method method, boolean z, Object obj) {
        // A method typed (Foo, String, int) exposes [String, int]. With zero or one parameter the
        // list is empty.
        super(method, false, (Type[]) (method.getGenericParameterTypes().length <= 1 ? new Type[0] : kotlin.collections.ArraysKt.copyOfRange(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length)));
        this.isBound = z;
        this.receiver = obj;
    }

    @Override // app.core.Invoker
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        AudioUtilsRest.checkArgumentCount(this, args);
        PathCommandList argsList = new PathCommandList(2);
        argsList.add(this.receiver);
        argsList.addAll(args);
        ArrayList items = argsList.items;
        // invokeMethod receives null as its target.
        return invokeMethod(null, items.toArray(new Object[items.size()]));
    }
}
