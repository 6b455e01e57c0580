/*
 * Holds a single static HashMap shared across the whole process.
 */
package app.core;

import java.util.HashMap;

public abstract class Registry {
    public static final HashMap cache = new HashMap();
}
