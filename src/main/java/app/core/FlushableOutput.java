/*
 * Memberless abstract base joining Closeable and Flushable; subclasses supply close and flush.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;

public abstract class FlushableOutput
implements Closeable,
Flushable {
}
