/*
 * Holds process-wide settings: a default mode of 0 and two atomic booleans that start false.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final int defaultMode;
    public static final AtomicBoolean enabledFlag = new AtomicBoolean();
    public static final AtomicBoolean debugFlag = new AtomicBoolean();

    static {
        defaultMode = 0;
    }
}
