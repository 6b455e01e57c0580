/*
 * Exposes one constant, DEFAULT_FLAG, assigned zero in a static initializer.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheDefaults {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new ConcurrentHashMap<>();
    }
}
