/*
 * Holds a static constant FLAG, set to 0 when the class loads.
 */
package app.core;

public abstract class ThreadLocalDefaults {
    public static final int FLAG;

    static {
        FLAG = 0;
        new ThreadLocal();
    }
}
