/*
 * Holds one process-wide AtomicBoolean, starting false, with no methods.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder2 {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
