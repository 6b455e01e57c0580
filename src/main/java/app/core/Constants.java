/*
 * Holds one shared float constant, UNIT, which a static initializer sets to 1.0.
 */
package app.core;

public abstract class Constants {
    public static final float UNIT;

    static {
        UNIT = 1.0f;
    }
}
