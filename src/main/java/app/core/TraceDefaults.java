/*
 * Holds a zero constant, and calls ColorFactory.create(0, 0, 5) once when the class loads.
 */
package app.core;

public abstract class TraceDefaults {
    public static final int zero;

    static {
        zero = 0;
        ColorFactory.create(0, 0, 5);
    }
}
