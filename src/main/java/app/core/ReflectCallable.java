/*
 * Reflection-backed callable that exposes its member, parameter and return types, and whether it
 * is bound, and invokes it with an argument array.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectCallable {
    Member getMember();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List getParameterTypes();

    boolean isBound();

    Type getReturnType();
}
