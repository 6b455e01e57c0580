/*
 * Keeps one static WeakHashMap, whose entries drop out once their keys are garbage-collected; the
 * map is not synchronized.
 */
package app.core;

import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final WeakHashMap cache = new WeakHashMap();
}
