/*
 * Keeps one process-wide synchronized map with weakly held keys, so an entry goes away once its
 * key is no longer strongly reachable.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakIdentityCache {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
