/*
 * Calls a reflected Method on a fixed target object, after checking the argument count through
 * AudioUtilsRest.checkArgumentCount.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveInvoker extends ReflectedMethodMember implements Invoker {
    public final Object target;

    public ReflectiveInvoker(Object target, Method method) {
        super(method, EmptyTypeList.INSTANCE);
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        AudioUtilsRest.checkArgumentCount(this, args);
        // Passes a copy of the args array; exceptions thrown by the method arrive wrapped in
        // InvocationTargetException.
        return this.method.invoke(this.target, Arrays.copyOf(args, args.length));
    }
}
