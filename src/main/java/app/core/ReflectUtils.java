package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method by name on an object through reflection.
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** The result of target's no-argument method name, or defaultValue when it can't be called. */
    public static Object invokeOrDefault(Object target, String name, Object defaultValue) {
        try {
            Method method = target.getClass().getMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (InvocationTargetException e) {
            return defaultValue;
        } catch (Exception e) {
            try {
                for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                    for (Method method : type.getDeclaredMethods()) {
                        if (method.getName().equals(name) && method.getParameterCount() == 0) {
                            method.setAccessible(true);
                            return method.invoke(target);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return defaultValue;
        }
    }
}
