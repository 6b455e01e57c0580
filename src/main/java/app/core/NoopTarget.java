/*
 * Exposes one shared Target instance and adds no state or behavior.
 */
package app.core;

public final class NoopTarget implements Target {
    public static final NoopTarget INSTANCE = new NoopTarget();
}
